/*
 * Plain data holder for one gas station's details, built on ResultData. All fields, including
 * coordinates, prices and the discount percentage, are Strings, so callers parse any numbers
 * themselves. Every field is nullable except stationHeadpic, which starts as an empty string.
 */
package com.zalravo.plugin.driver.oil.entity

import com.zalravo.comm.http.entity.ResultData

/**
 * 加油站详情
 */
class EOilStationDetail : ResultData() {

    /**加油站id*/
    var stationId: String? = null

    /**加油站头图*/
    var stationHeadpic: String = ""

    /**加油站名称*/
    var stationName: String? = null

    /**加油站距离*/
    var stationDistance: String? = null

    /**更多服务*/
    var moreService: String? = null

    /**加油站来源*/
    var stationSource: String? = null

    var stationSpace: String? = null

    /**经销商Id*/
    var merchantId: String? = null

    /**加油站纬度*/
    var stationLatAmap: String? = null

    /**加油站经度*/
    var stationLngAmap: String? = null

    /**油站最低单价*/
    var oilMinPrice: String? = null

    /**油站最低原价*/
    var oilMinOriginalPrice: String? = null

    /**折扣率百分比*/
    var discountPercent: String? = null

    /**交易方式*/
    var tradeWays: String? = null
}
