/*
 * Response result describing one oil station with its coordinates and prices. Every field except
 * the nullable priceShowScript defaults to an empty string, so latitude, longitude and prices stay
 * text to parse.
 */
package com.zalravo.plugin.driver.oil.entity

import com.zalravo.comm.http.entity.ResultData

class RspOilMap : ResultData() {
    /**
     * 价格格式化脚本
     */
    var priceShowScript: String? = null

    /**
     * 加油站id
     */
    var oilStationId = ""

    /**
     * 加油站名称
     */
    var oilStationName = ""

    /**
     * 加油站地址
     */
    var oilStationAddress = ""

    /**
     * 纬度
     */
    var latitude = ""

    /**
     * 经度
     */
    var longitude = ""

    /**
     * geohash
     */
    var geoHashStr = ""

    /**
     * 最低价格
     */
    var minPrice = ""

    /**
     * 优惠价格
     */
    var oilMinRefPrice = ""

}
