package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * des:摘单证件过期校验
 */
class ReqCheckDelistOrderDocumentExpire(
    // userId
    var driverUserId: String? = null,
    // 车 辆id
    var vehicleId: String? = null,
    // 1: 变更承运时的校验 (the carrier-change screen passes it)
    var changeFlag: Int? = null
) : BaseNewRequest<BaseRsp<RspCheckDelistOrderDocumentExpire>>("oms-app/carrier/common/checkDelistOrderDocumentExpire") {
}
