/*
 * Searches oil stations by name near the phone's position, one page at a time, returning
 * EOilStationItem entries in a PageListOil.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest
import com.zalravo.plugin.driver.oil.entity.PageListOil

/**
 * 加油 按名称搜索油站
 */
class ReqOilSearchStation() : BaseDriverRequest<BaseRsp<PageListOil<EOilStationItem>>>(
    "oilcard-app/oilcard/queryStationListByName"
) {

    var labGroupFlag: String? = null
    var mobileLat: String? = null
    var mobileLng: String? = null
    /**
     * Defaults to 0, while the other paged list requests here default to 1.
     */
    var nowPage: Int = 0
    var stationName: String = ""
    var pageSize: Int = 10
}
