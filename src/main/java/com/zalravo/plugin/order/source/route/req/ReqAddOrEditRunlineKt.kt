/*
 * Converts a route point into an ECityAddress, filling province, city and area only where that
 * level has both a name and a code.
 */
@file:JvmName("ReqAddOrEditRunlineKt")

package com.zalravo.plugin.order.source.route.req

import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress

fun ReqRunLineItem.toECityAddress(): ECityAddress {
    val item = ECityAddress()
    if (this.provinceCode.isNotEmpty() && this.province.isNotEmpty()) {
        val info = ECity()
        info.areaName = this.province
        info.areaCode = this.provinceCode
        item.pro = info
    }
    // A city with a name but an empty code stays unset, even when the province was filled.
    if (this.city.isNotEmpty() && this.cityCode.isNotEmpty()) {
        val info = ECity()
        info.areaName = this.city
        info.areaCode = this.cityCode
        item.city = info
    }
    if (this.areaCode.isNotEmpty() && this.area.isNotEmpty()) {
        val info = ECity()
        info.areaName = this.area
        info.areaCode = this.areaCode
        item.area = info
    }

    return item
}
