package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.BaseDriverRequest
import com.zalravo.plugin.driver.oil.entity.RspOilMap

/**
 * Leaving the start coordinates null makes the start point the search centre; end coordinates are
 * set only for searching along a route.
 */
class ReqOilMapDetail : BaseDriverRequest<BaseRsp<PageList<RspOilMap>>>(
    "oilcard-app/oilcard/queryOilStationAroundRoute"
) {

    //类型（search，主动搜索、config，配置项）
    var type = ""

    //经度 (起始地，当以起始地作为中心点时不传)
    var startLongitude: String? = null

    //纬度 (起始地，当以起始地作为中心点时不传)
    var startLatitude: String? = null

    //目的地经度，需要搜索路线附近的加油站时传
    var endLongitude: String? = null

    //目的地纬度，需要搜索路线附近的加油站时传
    var endLatitude: String? = null

    //油品规格：不传时查该地区所有 0号柴油    0号柴油    -10号柴油 环保(国六)柴油    -10号柴油 普通(国五)柴油  92号汽油    95号汽油
    // 传多个用英文逗号隔开 如：97#%20汽油,-10#%20普通(国五)柴油
    var oilFuelValues = ""

    //阻油灯标识，不传时代表空
    var labGroupFlag: String? = null
}
