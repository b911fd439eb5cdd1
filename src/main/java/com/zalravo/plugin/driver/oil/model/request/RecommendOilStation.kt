/*
 * Carries a recommended oil station's identity, coordinates, prices and discount display values as
 * strings.
 */
package com.zalravo.plugin.driver.oil.model.request

/**
 * Every field but gasStationPriceShow defaults to an empty string; only gasStationPriceShow is
 * nullable, defaulting to null.
 */
data class RecommendOilStation(
    var oilStationId: String = "",
    var stationName: String = "",
    var stationAddress: String = "",
    var stationLng: String = "",
    var stationLat: String = "",
    var oilStationPrice: String = "",
    var oilStationDiscountPrice: String = "",
    var awardTipPic: String = "",
    var useThreshold: String = "",
    var discountMoney: String = "",
    var discountShowNum: String = "",
    var stationDistance: String = "",
    var stationPriceType: String = "",
    var showCouponType: String = "",
    var gasStationPriceShow: String? = null

)
