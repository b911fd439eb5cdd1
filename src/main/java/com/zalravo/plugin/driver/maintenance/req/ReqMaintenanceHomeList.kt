package com.zalravo.plugin.driver.maintenance.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 维保 首页列表
 */
class ReqMaintenanceHomeList(
        // 起始页
        var nowPage: Int = 1,
        // 页大小
        var pageSize: Int = 3,
        // 定位经纬度
        var mobileLng: Double = 0.0,
        var mobileLat: Double = 0.0,
        // 省
        var province: String = "",
        // 市
        var city: String = "",
        //根据用户选择类型查询
        var type: Int = 1
) : BaseNewRequest<BaseRsp<PageList<RspMaintenanceHomeList>>>("oilcard-app/repairStation/queryRepairStationList")
