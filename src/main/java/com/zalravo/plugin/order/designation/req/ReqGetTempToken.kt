/*
 * Requests a temporary token; tenantCode and systemFlag default to fixed literals but are
 * nullable, so a caller can override or clear them.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqGetTempToken(
    var tenantCode: String? = "ZCZY",
    var systemFlag: String? = "34"
) : BaseNewRequest<BaseRsp<RspGetTempToken>>("/mms-app/mms/login/getTempToken") {
}
