/*
 * Carries one maintenance station record, with contact, location and business text, as a
 * ResultData subclass.
 */
package com.zalravo.plugin.driver.maintenance.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Empty-string defaults allow a no-argument instance, and the distance and coordinates need
 * parsing before they can be used as numbers.
 */
data class RspMaintenanceHomeList(
    var stationRelUser: String = "",
    var stationProvince: String = "",
    var stationDistance: String = "",
    var stationRelMobile: String = "",
    var stationHeadpic: String = "",
    var mainBusiness: String = "",
    var geoHashStr: String = "",
    var repairId: String = "",
    var stationAddress: String = "",
    var repairSource: String = "",
    var stationLatAmap: String = "",
    var stationName: String = "",
    var stationLngAmap: String = "",
    var stationCity: String = ""
) : ResultData()
