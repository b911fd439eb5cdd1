package com.zalravo.plugin.driver.oil.entity

/**
 * 输入位置数据
 */
data class DeliverAddressLocationData(
    var latitudeStr: String = "",//纬度
    var longitudeStr: String = "",//经度
    var latitude: Double = 0.0,//纬度
    var longitude: Double = 0.0,//经度
    var locationAddress: String = "",// 地址
    var address: String = "",// 精确地址（门牌号）
    var area: String = "",// 区域名称
    var areaCode: String = ""//区域code
)
