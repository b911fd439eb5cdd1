package com.zalravo.plugin.driver.maintenance.req

import com.zalravo.plugin.driver.BaseDriverRequest

/**
 * 维保  查询城市列表信息
 */
class ReqMaintenanceSelelctArea : BaseDriverRequest<MaintenancePageList<MaintenanceCity>>("oilcard-app/repairStation/getRepairStationAreaInfo")
