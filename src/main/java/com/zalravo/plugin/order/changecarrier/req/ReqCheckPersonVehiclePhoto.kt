package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Description: 校验人车合影check
 */

data class ReqCheckPersonVehiclePhoto(
    var orderId: String? = "",
    var checkSource: String? = "",//1-人车合影检测2-安全生产考试检测，3-资质验证通过
    var changeType: String = "",
    var newCarrierUserId: String = "",//承运商ID
    var vehicleId: String = "",//车辆ID
    var plateNumber: String = "",//车牌号码
) : BaseOrderRequest<BaseRsp<RspCheckPersonVehiclePhoto>>("oms-app/carrier/common/checkPersonVehiclePhoto")
