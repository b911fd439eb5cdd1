package com.zalravo.plugin.driver.maintenance.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 维保详情
 */
class ReqMaintenanceHomeDetail(
        var repairId: String = "",
        var mobileLng: Double = 0.0,
        var mobileLat: Double = 0.0) : BaseNewRequest<BaseRsp<RspMaintenanceHomeDetail>>("oilcard-app/repairStation/queryRepairStationDetail")
