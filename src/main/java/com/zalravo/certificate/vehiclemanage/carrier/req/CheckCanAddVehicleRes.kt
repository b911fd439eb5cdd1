/*
 * Result holding one canAddVehicle flag, which has no default value.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.ResultData

data class CheckCanAddVehicleRes(
    val canAddVehicle: Boolean,
) : ResultData()
