package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Description: 所属公司ID一致检测
 */

data class ReqCheckVehicleAffiliatedCompany(
    var orderId: String? = "",
    var checkSource: String? = "",
    var changeType: String = "",

    var newCarrierUserId: String = "",//承运商ID
    var vehicleId: String = "",//车辆ID
    var plateNumber: String = "",//车牌号码
) : BaseOrderRequest<BaseRsp<RspCheckVehicleAffiliatedCompany>>("oms-app/carrier/common/checkVehicleAffiliatedCompany")
