/*
 * Carries one gas station's data: paging fields, name, address, map coordinates, prices, discount,
 * distance and display flags, mostly as nullable strings that default to null. Numbers such as
 * prices and page size arrive as strings, so callers must parse them. Only showToast and
 * priceShowScript are var, so only those two can be changed after construction.
 */
package com.zalravo.plugin.driver.oil.model.request

import androidx.annotation.Keep

@Keep
class EOilStationItemV1(
    val mapFlag: String? = null,
    val oilStationId: String? = null,
    val nowPage: String? = null,
    val pageSize: String? = null,
    val oilStationName: String? = null,
    val oilStationAddress: String? = null,
    val stationSource: String? = null, // INS_PLATFORM(安心油卡),ALLIES_STATION(中石油)
    val stationLatAmap: String? = null,
    val stationLngAmap: String? = null,
    val minPrice: String? = null,
    val oilMinOriginalPrice: String? = null,
    val oilPriceUnit: String? = null,
    val stationHeadpic: String? = null,
    val moreService: String? = null,
    val stationDescription: String? = null,
    val stationDistance: String? = null,//站点距离
    val discountPercent: String? = null,//站点折扣
    val stationTypeDesc: String = "", // ONLINE("网"),OFFLINE("非")
    val selectedStationFlag: String? = null, // IF_SHOW("是"),NOT_IF_SHOW("否"),
    val consumeTimes: String? = null, // 站点消费次数
    val activityFlag: String? = "",//NOT_IF_SELECT("否"), IF_SELECT("是");
    val activityLabel: String? = "",//活动标签
    val enableActiveCouponCumulation: String? = null,
    val oilMinRefPrice: String? = null,
    var showToast: Boolean = false,
    var priceShowScript: String? = null,
)
