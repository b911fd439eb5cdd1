/*
 * Parcelable holder generated by Parcelize for province, city, area and string coordinates, all
 * empty by default, so it can be put in a Bundle.
 */
package com.zalravo.plugin.order.source.bean.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderLocalAddressData(
    var locationProvince: String = "",
    var locationCity: String = "",
    var locationArea: String = "",
    var currentLng: String = "",
    var currentLat: String = ""
) : Parcelable
