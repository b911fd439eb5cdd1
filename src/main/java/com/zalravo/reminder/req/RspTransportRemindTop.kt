package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 在途异常上报顶部显示item
 */
class RspTransportRemindTop(
    val carrierUserId: String? = null,
    val total: String? = null,
    val departureError: String? = null,
    val destinationError: String? = null,
    val dispatchNoVehicleLocation: String? = null,
    val delistNoVehicleLocation: String? = null,
    val stopVehicle: String? = null,
    val noConfirmDispatchOnTime: String? = null,
    val noConfirmDeliveryOnTime: String? = null,
    val deviationRoute: String? = null,
    val onWayNoVehicleLocation: String? = null,
    val leaveLocation: String? = null,
    val appVehicleDeviation: String? = null,
    val deliverAppVehicleDeviation: String? = null,
    val receiveAppVehicleDeviation: String? = null,
    val coldChainTemperature: String? = null,
    val coldChainHumidity: String? = null,
    val coldChainLeaveLocation: String? = null
) : ResultData()
