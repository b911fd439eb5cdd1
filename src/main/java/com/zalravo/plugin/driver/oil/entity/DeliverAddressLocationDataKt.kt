/*
 * Extension functions that fill or reset a DeliverAddressLocationData from AMap search types,
 * writing each coordinate both as a String and as a Double.
 */
@file:JvmName("DeliverAddressLocationDataKt")

package com.zalravo.plugin.driver.oil.entity

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2

/**
 * Resets only the coordinates and locationAddress; address, area and areaCode keep their values.
 */
fun DeliverAddressLocationData.clearLocation() {
    latitudeStr = ""
    longitudeStr = ""
    latitude = 0.0
    longitude = 0.0
    locationAddress = ""
}


fun DeliverAddressLocationData.setPoiItem(it: PoiItemV2) {
    latitudeStr = it.latLonPoint.latitude.toString()
    longitudeStr = it.latLonPoint.longitude.toString()
    latitude = it.latLonPoint.latitude
    longitude = it.latLonPoint.longitude
    locationAddress = it.snippet
    // 没有详细地址时用标题代替
    if (locationAddress.isEmpty()) {
        locationAddress = it.title
    }
}

/**
 * Updates the coordinates only, so locationAddress keeps its previous text.
 */
fun DeliverAddressLocationData.setLatLonPoint(latLonPoint: LatLonPoint) {
    latitudeStr = latLonPoint.latitude.toString()
    longitudeStr = latLonPoint.longitude.toString()
    latitude = latLonPoint.latitude
    longitude = latLonPoint.longitude
}
