package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 承运人证照过渡期校验
 */
data class ReqCarrierLicenseTransitionPeriod(
    var orderId: String = "",
    var checkDelistType: String = "", // 0 校验司机  1 校验车辆
    var driverUserId: String = "",
    var vehicleId: String = "",
    var plateNumber: String = ""
) : BaseOrderRequest<BaseRsp<RspLicenseTransitionPeriod>>("oms-app/carrier/common/carrierLicenseTransitionPeriod")
