/*
 * Parameterless check of the privacy-phone report limit; the reply is parsed as
 * RspQueryReportPrivacyPhoneCount inside BaseRsp.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryReportPrivacyPhoneCount : BaseNewRequest<BaseRsp<RspQueryReportPrivacyPhoneCount>>("/mms-app/privacyPhone/checkReportPrivacyPhoneLimit")
