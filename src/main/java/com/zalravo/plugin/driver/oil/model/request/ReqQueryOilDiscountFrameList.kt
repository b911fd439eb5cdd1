package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.oil.entity.PageListOil

/**
 * 油站查询
 */
class ReqQueryOilDiscountFrameList(
    var startLongitude: String? = null,
    var startLatitude: String? = null,
    var endLongitude: String? = null,
    var endLatitude: String? = null,
    var aroundRouteType: String? = null,
    var sortType: String? = null
) : BaseNewRequest<BaseRsp<PageListOil<EOilStationItem>>>(
        "/ims-app/activityOils/queryOilDiscountFrame"
)
