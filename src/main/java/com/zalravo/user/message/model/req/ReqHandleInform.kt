package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.message.model.rsp.RspHandleInform

/**
 * checkedCYR joins several carrier ids with double commas; operateType 1 means agree, 2 means
 * reject.
 */
data class ReqHandleInform(
    var informId: String,//消息id
    var dealState: String,//是否同意
    var businessId: String = "",//承运商或者承运商司机id
    var checkedCYR: String = "", // 选择的承运人id，字符串，多个id用双逗号分隔
    var operateType: String,//操作类型 1->同意 2->拒绝
) : BaseNewRequest<BaseRsp<RspHandleInform>>("mms-app/tips/handleInform")
