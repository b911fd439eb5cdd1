/*
 * Request body for stations around a single point, with the coordinates sent as strings.
 */
package com.zalravo.plugin.driver.maintenance.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.BaseDriverRequest

/**
 * 维保 地图联表
 */
class ReqMaintenanceMap : BaseDriverRequest<BaseRsp<PageList<RspMaintenanceMap>>>("oilcard-app/repairStation/queryRepairStationAround") {

    var latitude: String = ""

    var longitude: String = ""

    /**
     * Defaults to "20" unless the caller overrides it.
     */
    var radius: String = "20"

}
