/*
 * Response giving an oil user amount string and a nullable recommended-station list.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RespRecommendOils(
    var oilUserAmount:String = "",
    var oilInfoList: List<RecommendOilStation>?
) : ResultData()
