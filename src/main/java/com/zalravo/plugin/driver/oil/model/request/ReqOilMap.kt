package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.BaseDriverRequest
import com.zalravo.plugin.driver.oil.entity.RspOilMap

/**
 * 地图模式：按位置、半径、油品、价格区间查询加油站
 */
class ReqOilMap(
    var latitude: String? = null,
    var longitude: String? = null,
    var mapFlag: String? = null,
    var radius: String? = "20",
    var oilFuelValues: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var stationAround: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var minOilPrice: String? = null,
    var maxOilPrice: String? = null,
    var labGroupFlag: String? = null
) : BaseDriverRequest<BaseRsp<PageList<RspOilMap>>>("oilcard-app/oilcard/queryOilStationMap")
