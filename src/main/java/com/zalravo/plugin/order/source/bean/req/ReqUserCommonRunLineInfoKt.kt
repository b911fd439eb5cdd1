/*
 * Converts a run-line item back into an ECityAddress, the type that setDespatchCityAddress and
 * setDeliveryCityAddress read.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress

fun ReqUserCommonRunLineItem.toECityAddress(): ECityAddress {
    val ecityAddress = ECityAddress()
    // A level is filled only when both its code and its name are non-empty; otherwise it keeps
    // whatever ECityAddress() set, so a province-only item fills just pro.
    if (provinceCode.length > 0 && province.length > 0) {
        val eCity = ECity()
        eCity.areaName = province
        eCity.areaCode = provinceCode
        ecityAddress.pro = eCity
    }

    if (cityCode.length > 0 && city.length > 0) {
        val eCity = ECity()
        eCity.areaName = city
        eCity.areaCode = cityCode
        ecityAddress.city = eCity
    }

    if (areaCode.length > 0 && area.length > 0) {
        val eCity = ECity()
        eCity.areaName = area
        eCity.areaCode = areaCode
        ecityAddress.area = eCity
    }

    return ecityAddress
}
