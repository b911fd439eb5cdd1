/*
 * Describes one fuel station offer: all fifteen fields are nullable strings, including
 * coordinates, prices and distance, so callers must parse any numbers themselves.
 */
package com.zalravo.home.main.req

/**
 * Unlike the response types above, it neither extends ResultData nor is a data class, so it has no
 * generated equality or copy.
 */
class RspPrepaidTransit(
    var oilStationId : String? = null ,             // 油站Id
    var stationName : String? = null ,              // 油站名称
    var stationAddress : String? = null ,            // 油站地址
    var stationHeadpic : String? = null ,           // 油站头像
    var stationLng : String? = null ,               // 经度
    var stationLat : String? = null ,               // 纬度
    var oilStationPrice : String? = null ,            // 油站90号汽油价格
    var oilStationDiscountPrice : String? = null ,        // 现价（最便宜的那个）
    var awardTipPic : String? = null ,               // 优惠券图标
    var useThreshold : String? = null ,              // 使用门槛
    var discountMoney : String? = null ,               // 优惠金额
    var discountShowNum : String? = null ,             // 优惠金额（没有就把优惠图标和金额隐藏）
    var stationDistance : String? = null ,            // 距离
    var stationPriceType : String? = null ,
    var showCouponType : String? = null ,
)
