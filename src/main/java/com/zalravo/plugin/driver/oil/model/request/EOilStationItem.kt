/*
 * Holds one station's display data, mostly as nullable strings, and derives a price-unit suffix
 * from the oilType code through oilTypeTxt. Unlike the detail and order models, it does not extend
 * ResultData.
 */
package com.zalravo.plugin.driver.oil.model.request

/**
 * Every parameter has a default, so any subset of fields can be set; oilType and a few others
 * default to an empty string instead of null.
 */
class EOilStationItem(
    var stationDistance: String? = null,

    val stationHeadpic: String? = null,

    val stationLatAmap: String? = null,

    val stationLngAmap: String? = null,

    val stationName: String? = null,

    val oilStationName: String? = null, //油枪站名字 //只有机油才显示

    val oilMinPrice: String? = null,

    val minPrice: String? = null,  //机油 站点最低一组最低价

    val stationSpace: String? = null,

    val stationId: String? = null,

    val stationSource: String? = null,

    val moreService: String? = null,

    val discountPercent: String? = null, //站点的优惠百分比

    val maxStationDiscount: String? = null, //最高优惠金额

    val stationDescription: String? = null,

    val oilMinOriginalPrice: String? = null, //原价

    val isJoinActivity: String? = null,  //是否参加聚合项目1.是0.否不参加

    val enableActiveCouponCumulation: String? = null,

    val favoritesFlag: String? = null,

    val consumeTimes: String? = null,

    val selectedStationFlag: String? = null,

    val activityFlag : String? = "", //加油活动标识(1正常价，2满减，3让利，5机油)

    val activityLabel: String? = "",

    var oilPriceUnit: String? = "",

    var oilType: String? = "",

    var showViewTip: String? = "", //是否展示路线地址和开票提示

    var stationTypeDesc: String = "", //网点属性

    val oilMinRefPrice: String? = null,//参考价格（机油）

    var showToast: Boolean = false,

    var gasStationPriceShow: String? = null, //油站物理站点 1. 加油站brancheid以下非0、1站点 2. 油站brancheid为0、1时，有喜号牌也显示

    var priceShowScript: String? = null,//终端油价是变动说明

) {

    /**
     * Recomputed on each read from oilType: "1" and "2" give "/升", "3" and "5" both give "/公斤",
     * and null, empty or any other code gives an empty string.
     */
    val oilTypeTxt: String
        get() = when (oilType) {
            "1", "2" -> "/升"
            "3" -> "/公斤"
            "4" -> "/度"
            "5" -> "/公斤"
            else -> ""
        }
}
