package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.driver.BaseDriverRequest

/**
 * 批量关注
 */
class ReqMarkStationFavoritesBatch(
    var stationIdList: MutableList<String>? = null
) : BaseDriverRequest<BaseRsp<ResultData>>("/oilcard-app/oilcard/markStationFavoritesBatch")
