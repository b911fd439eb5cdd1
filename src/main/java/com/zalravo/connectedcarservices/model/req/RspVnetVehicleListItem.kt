/*
 * One vehicle row: plate number, plate color code, status text with optional time, and button
 * flags.
 */
package com.zalravo.connectedcarservices.model.req

import com.zalravo.comm.http.entity.ResultData

data class RspVnetVehicleListItem(
    var plateNumber: String? = null,
    var plateColor: String? = null,
    var status: String? = null,
    var statusTime: String? = null,
    var button: Button? = null,
) : ResultData()
