/*
 * Holds one vehicle id, a required non-null string without default.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspDriverVehicle(var vehicleId: String) : ResultData()
