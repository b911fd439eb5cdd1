package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 证照-能否更换承运商
 */
class RspLicenseTransitionPeriod(
    /**
     * 1 表示在过渡期内, 2表示不在过渡期内
     */
    var vehicleAndCarrierLimitationState: String,
    /**
     * 1 表示可以更换车辆和承运商, 0表示不可以更换承运商
     */
    var operationFlag: String,
    /**
     * 1 表示可以更换车辆（00表示不可以）
     */
    var isVehicleAndCarrier: String,
    /**
     * 有色金属证照过渡期状态（1过渡期 2非过渡期）
     */
    var nonferrousMetalsLimitationState: String? = null
) : ResultData()
