package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Carrier and vehicle check. The license state and the prompt flag are both required string codes.
 */
class RspCheckCarrierAndVehicle(
    /**
     * AUDITED 可以切换
     * UNAUDITED 不可以切换
     */
    var carrierLicenseState: String,
    /**
     * 0不提示 1提示
     */
    var updateLicenseFlag: String): ResultData(){
}
