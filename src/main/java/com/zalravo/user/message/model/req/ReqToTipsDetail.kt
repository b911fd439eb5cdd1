/*
 * Requests the detail of one tip by informId from mms-app/tips/toTipsDetail, parsed as
 * BaseRsp<RspTipsDetail>.
 */
package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.message.model.rsp.RspTipsDetail

data class ReqToTipsDetail(
    var informId: String = ""
) : BaseNewRequest<BaseRsp<RspTipsDetail>>("mms-app/tips/toTipsDetail")
