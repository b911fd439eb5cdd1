package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.driver.oil.entity.TradeWayBean

/**
 * Response model for one station's detail page, filled from the service result rather than built
 * in code.
 */
class EOilStationDetail : ResultData() {

    /**
     * Non-null and defaults to an empty string, so an absent flag reads as "" rather than null.
     */
    val activityFlag : String = "" //加油活动标识(1正常价，2满减，3让利)

    val activityLabel: String = "" //副标题

    var activeDiscountPercent: String? = null //优惠活动百分比

    var consumeTimes: Int = 0 //消费次数

    var discountPercent: String? = null //站点优惠百分比

    var enableActiveCouponCumulation: String? = null //是否启用优惠券

    var favoritesFlag: String? = null // 收藏标志

    var gasStationAllOilInfo: GasStationAllOilInfo? = null //加油站油品信息

    var gasStationHint: String? = null //加油站提示文案

    var invoiceTips: String? = null //开票提示语

    var merchantId : String? = null //加油站

    var moreService: String? = null //更多车主服务

    var oilMinOriginalPrice: String? = null //油品原价下线

    var oilMinPrice: String? = null //油品折扣价

    /**
     * The setter is private, so only deserialisation can set this flag; callers can read it but
     * not change it.
     */
    var selectedStationFlag: String? = null //选中本站标志
        private set

    var stationActvityMsg: String? = null //活动的文字显示

    var stationDescription: String? = null //站点描述

    var stationDiscountPercent: String? = null //站点优惠百分比

    var stationDistance: String? = null //站点距离

    /**
     * Defaults to an empty string instead of null, so image loading never receives null here.
     */
    var stationHeadpic: String = "" //站点头像

    var stationId: String? = null //站点ID

    var stationLatAmap: String? = null //地图的移动轨迹我lat

    var stationLngAmap: String? = null // 地图的移动轨迹我lng

    var stationName: String? = null //站点名称

    var stationSource: String? = null //是否为G7数字化加油站联盟站点0：否，1:是

    var stationSpace: String? = null //服务类型 1：高速 0：非高速

    var stationTypeDesc: String = "" //网点属性描述

    var tradeWayList: List<TradeWayBean>? = null //支付方式

    var oilPriceUnit: String = "" //油品价格单位

    var oilType: String? = "" // 油品类型描述 92号，98号，0号等

    var tradeWays: String? = null //支付方式

    var priceShowScript: String? = "" //终端油价是变动说明

}
