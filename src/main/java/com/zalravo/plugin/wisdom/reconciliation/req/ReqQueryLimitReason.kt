package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询限制原因
 */
class ReqQueryLimitReason(
    var orderId: String = "",
    var operateCode: String ="") :
    BaseNewRequest<BaseRsp<RspQQueryLimitReason>>("ams-app/statement/queryLimitReason") {
}
