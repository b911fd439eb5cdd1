package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * description ：查询货主信息
 */
data class ReqQueryUserElectronicSignByEntity(
    var userId: String? = null,
    var deviceId: String? = null,
    var consignorId: String? = null
) : BaseOrderRequest<BaseRsp<RspQueryUserElectronicSignByEntity>>("mms-app/member/queryUserElectronicSignByEntity") {
}
