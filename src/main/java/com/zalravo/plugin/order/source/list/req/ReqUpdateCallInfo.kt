/*
 * Sends a phone and order ID to the call-info update endpoint, expecting bare ResultData back.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Both fields default to empty strings when omitted; only phone may be null.
 */
class ReqUpdateCallInfo(
    var phone: String? = "",
    var orderId: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/callInfo/updateCallInfo")
