/*
 * Carries a station's repair id, name, address and position as a ResultData subclass.
 */
package com.zalravo.plugin.driver.maintenance.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Coordinates are strings, empty by default.
 */
data class RspMaintenanceMap(
    var repairId: String = "",
    var stationName: String = "",
    var stationAddress: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var geoHashStr: String = ""
) : ResultData()
