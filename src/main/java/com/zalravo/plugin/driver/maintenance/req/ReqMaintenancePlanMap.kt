/*
 * Request body for stations along a route from a start coordinate pair to an end pair, all sent as
 * strings.
 */
package com.zalravo.plugin.driver.maintenance.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.BaseDriverRequest

/**
 * 维保 规划里程上的列表
 */
class ReqMaintenancePlanMap : BaseDriverRequest<BaseRsp<PageList<RspMaintenanceMap>>>("oilcard-app/repairStation/queryRepairStationAroundRoute") {

    var startLatitude: String = ""

    var startLongitude: String = ""

    var endLatitude: String = ""

    var endLongitude: String = ""

    /**
     * type and oilFuelValues default to empty strings and are sent that way unless set.
     */
    var type: String = ""
    var oilFuelValues:String = ""

}
