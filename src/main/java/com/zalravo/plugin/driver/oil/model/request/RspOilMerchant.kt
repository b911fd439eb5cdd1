/*
 * Plain holder of one oil station's display and location fields, all nullable strings, so values
 * like distance or price need parsing first; unlike sibling responses it does not extend
 * ResultData.
 */
package com.zalravo.plugin.driver.oil.model.request

class RspOilMerchant {

    var discountPercent: String? = null
    var maxStationDiscount: String? = null
    var moreService: String? = null
    var oilMinPrice: String? = null
    var stationDescription: String? = null
    var stationDistance: String? = null
    var stationHeadpic: String? = null
    var stationId: String? = null
    var stationLatAmap: String? = null
    var stationLngAmap: String? = null
    var stationName: String? = null
    var stationSource: String? = null
    var stationSpace: String? = null

}
