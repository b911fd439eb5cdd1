/*
 * Request with no fields for the urge endpoint; its reply wraps the remaining count and countdown
 * entity.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqAddQualificateLicenseUrgeCountV1 :
    BaseNewRequest<BaseRsp<EQualificateLicenseUrgeCountV1>>("/mms-app/mms/selfCenter/addQualificateLicenseUrgeCount")
