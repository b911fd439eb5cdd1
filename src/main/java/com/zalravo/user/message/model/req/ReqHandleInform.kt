package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.message.model.rsp.RspHandleInform

/**
 * checkedCYR joins several carrier ids with double commas.
 */
data class ReqHandleInform(
    var informId: String,//消息id
    var dealState: String,//是否同意
    var businessId: String? = "",//承运商或者承运商司机id
    var checkedCYR: String? = "", // 选择的承运人id，字符串，多个id用双逗号分隔
    var informType: String,
) : BaseNewRequest<BaseRsp<RspHandleInform>>("mms-app/tips/handleInform")
