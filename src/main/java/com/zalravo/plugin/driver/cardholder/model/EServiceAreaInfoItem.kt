/*
 * Holds one service area's name, address and X/Y receiving coordinates as nullable strings.
 */
package com.zalravo.plugin.driver.cardholder.model

data class EServiceAreaInfoItem(
    //服务区名称
    var serviceName:String? = null,
    //服务区地址
    var serviceAddress:String? = null,
    //收货位置X
    var consCoordinateX:String? = null,
    //收货位置Y
    var consCoordinateY:String? = null
)
