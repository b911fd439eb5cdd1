/*
 * Vehicle list payload: a purchase flag string plus the rows in rootArray.
 */
package com.zalravo.connectedcarservices.model.req

import com.zalravo.comm.http.entity.ResultData

data class RspVnetVehicleList(
    var isPurchaseNetCar: String? = null,
    var rootArray: List<RspVnetVehicleListItem> = emptyList()
) : ResultData()
