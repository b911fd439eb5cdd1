/*
 * Request with no fields for the license state endpoint, typed so the reply data parses as the
 * license state entity.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQualificationLicenseStateV1 :
    BaseNewRequest<BaseRsp<EQualificationLicenseState>>("/mms-app/mms/selfCenter/queryQualificateLicenseState")
