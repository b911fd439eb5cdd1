/*
 * Mutable holder for a chosen location as latitude, longitude and address strings. Extension
 * functions fill it from AMap POIs or a bare point, or reset it.
 */
package com.zalravo.comm.tencent

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.PoiItemV2

data class GeoDeAddressLocationData(
    var latitudeStr: String = "",
    var longitudeStr: String = "",
    var locationAddress: String = ""
)

fun GeoDeAddressLocationData.clearLocation() {
    latitudeStr = ""
    longitudeStr = ""
    locationAddress = ""
}

/**
 * The address takes the snippet, or the title when the snippet is empty. For example, snippet ""
 * and title "Gate" gives "Gate".
 */
fun GeoDeAddressLocationData.setPoiItem(it: PoiItemV2) {
    latitudeStr = it.latLonPoint.latitude.toString()
    longitudeStr = it.latLonPoint.longitude.toString()
    locationAddress = it.snippet
    if (locationAddress.isEmpty()) {
        locationAddress = it.title
    }
}

/**
 * Same snippet-then-title rule as the PoiItemV2 overload.
 */
fun GeoDeAddressLocationData.setPoiItem(it: PoiItem) {
    latitudeStr = it.latLonPoint.latitude.toString()
    longitudeStr = it.latLonPoint.longitude.toString()
    locationAddress = it.snippet
    if (locationAddress.isEmpty()) {
        locationAddress = it.title
    }
}

/**
 * locationAddress is left unchanged, so an earlier address remains unless clearLocation runs
 * first.
 */
fun GeoDeAddressLocationData.setLatLonPoint(latLonPoint: LatLonPoint) {
    latitudeStr = latLonPoint.latitude.toString()
    longitudeStr = latLonPoint.longitude.toString()
}
