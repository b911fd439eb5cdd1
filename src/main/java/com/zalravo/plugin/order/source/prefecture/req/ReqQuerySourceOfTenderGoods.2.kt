package com.zalravo.plugin.order.source.prefecture.req

import android.text.TextUtils
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.source.bean.req.DeliverAddress
import com.zalravo.plugin.order.source.bean.req.isStartWithNumber
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData

/**
 * Builds the despatch address filter as JSON. A null list and an empty list both give an empty
 * string, so the request carries no despatch filter in either case.
 */
fun ReqQuerySourceOfTenderGoods.setDespatchCityAddress(eCityAddress: List<ECityAddress>?) {
    if (eCityAddress == null) {
        multiDespatchAddressStr = ""
        return
    }
    val list: MutableList<DeliverAddress> = java.util.ArrayList()
    var hasAll = false
    for (cityAddress in eCityAddress) {
        // Picking "全国" (or the "启运地" placeholder checked below) anywhere in the list clears the
        // whole filter, even if other cities were also picked.
        if (TextUtils.equals("全国", cityAddress.getPro()?.areaName)) {
            hasAll = true
        }
        var startPlace = cityAddress.getPro()?.areaName
        if (TextUtils.equals("启运地", startPlace)) {
            hasAll = true
        }
        // Missing province, city or area names become empty strings, so every entry serializes
        // with all three fields present.
        if (startPlace == null) startPlace = ""
        var startProvince = cityAddress.city?.areaName
        if (startProvince == null) startProvince = ""
        var startCity = cityAddress.area?.areaName
        if (startCity == null) startCity = ""
        list.add(DeliverAddress(startPlace, startProvince, startCity))
    }
    multiDespatchAddressStr = if (hasAll) {
        ""
    } else if (list.isNotEmpty()) {
        JsonUtil.toJson(list)
    } else {
        ""
    }
}

/**
 * Same rules as the despatch setter, except that "目的地" is the placeholder that clears the filter
 * here.
 */
fun ReqQuerySourceOfTenderGoods.setDeliveryCityAddress(eCityAddress: List<ECityAddress>?) {
    if (eCityAddress == null) {
        multiDeliverAddressStr = ""
        return
    }
    val list: MutableList<DeliverAddress> = java.util.ArrayList()
    var hasAll = false
    for (cityAddress in eCityAddress) {
        if (TextUtils.equals("全国", cityAddress.getPro()?.areaName)) {
            hasAll = true
        }
        var startPlace = cityAddress.getPro()?.areaName
        if (TextUtils.equals("目的地", startPlace)) hasAll = true
        if (startPlace == null) startPlace = ""
        var startProvince = cityAddress.city?.areaName
        if (startProvince == null) startProvince = ""
        var startCity = cityAddress.area?.areaName
        if (startCity == null) startCity = ""
        list.add(DeliverAddress(startPlace, startProvince, startCity))
    }
    multiDeliverAddressStr = if (hasAll) {
        ""
    } else if (list.isNotEmpty()) {
        JsonUtil.toJson(list)
    } else {
        ""
    }
}

fun ReqQuerySourceOfTenderGoods.setFilterData(filterSearchData: FilterSearchData) {
    // History entries whose value starts with a digit are lengths, the others vehicle types
    val selHistory = filterSearchData.historys
    var sel = filterSearchData.types
    if (sel == null) {
        if (selHistory?.isNotEmpty() == true) {
            val buffer = StringBuffer()
            for (loadPoint in selHistory) {
                if (isStartWithNumber(loadPoint.value)) {
                    continue
                }
                // Each value is prefixed with "/" and the leading one is removed afterwards. For
                // example, "A" and "B" give "/A/B" and then "A/B".
                buffer.append("/")
                buffer.append(loadPoint.value)
            }
            // The check guards deleteCharAt(0), which would throw on an empty buffer when every
            // history entry was skipped.
            if (buffer.isNotEmpty()) {
                buffer.deleteCharAt(0)
            }
            vehicleTypeStr = buffer.toString()
        } else {
            vehicleTypeStr = ""
        }
    } else {
        val buffer = StringBuffer()
        for (loadPoint in sel) {
            buffer.append("/")
            buffer.append(loadPoint.value)
        }
        selHistory?.forEach { loadPoint ->
            if (isStartWithNumber(loadPoint.value)) {
                return@forEach
            }
            buffer.append("/")
            buffer.append(loadPoint.value)
        }
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(0)
        }
        vehicleTypeStr = buffer.toString()
    }
    sel = filterSearchData.lengths
    if (sel == null) {
        if (selHistory?.isNotEmpty() == true) {
            val buffer = StringBuffer()
            for (loadPoint in selHistory) {
                if (!isStartWithNumber(loadPoint.value)) {
                    continue
                }
                buffer.append("/")
                buffer.append(loadPoint.value)
            }
            if (buffer.isNotEmpty()) {
                buffer.deleteCharAt(0)
            }
            vehicleLengthStr = buffer.toString()
        } else {
            vehicleLengthStr = ""
        }
    } else {
        val buffer = StringBuffer()
        for (loadPoint in sel) {
            buffer.append("/")
            buffer.append(loadPoint.value)
        }
        // Unlike the type branch, this keeps only history entries that start with a digit.
        selHistory?.forEach { loadPoint ->
            if (isStartWithNumber(loadPoint.value)) {
                buffer.append("/")
                buffer.append(loadPoint.value)
            }
        }
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(0)
        }
        vehicleLengthStr = buffer.toString()
    }
    despatchStart = filterSearchData.startTime
    despatchEnd = filterSearchData.endTime
    // An absent cargo list is sent as "[]", not as an empty string.
    layerOneIdStr = filterSearchData.cargoList?.let { JsonUtil.toJson(it) } ?: "[]"
    presetFlag = filterSearchData.presetFlag
    orderModel = filterSearchData.orderModel
    orderMark = filterSearchData.orderMark
}
