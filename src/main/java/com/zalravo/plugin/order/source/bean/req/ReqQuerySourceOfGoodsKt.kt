/*
 * Extension functions fill a ReqQuerySourceOfGoods from list-filter selections. Address lists
 * become a JSON string of province/city/area names, or an empty string. A FilterSearchData is
 * flattened into slash-joined vehicle type and length strings, and its time, cargo and preset
 * fields are copied across. History entries are split between type and length by
 * isStartWithNumber, depending on whether their value begins with a digit.
 */
@file:JvmName("ReqQuerySourceOfGoodsKt")

package com.zalravo.plugin.order.source.bean.req

import android.text.TextUtils
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData
import java.util.regex.Pattern

/**
 * Each address becomes a DeliverAddress with missing levels set to "". The result is "" when the
 * input is null or empty, or when any province name equals either marker name, so one marker entry
 * clears the whole despatch filter.
 */
fun ReqQuerySourceOfGoods.setDespatchCityAddress(eCityAddress: List<ECityAddress>?) {
    if (eCityAddress == null) {
        multiDespatchAddressStr = ""
    } else {
        var isQuanGuo = false
        val exSiteList = eCityAddress.map {
            if (TextUtils.equals("全国", it.pro?.areaName) || TextUtils.equals("启运地", it.pro?.areaName)) {
                isQuanGuo = true
            }
            DeliverAddress(it.pro?.areaName ?: "",
                    it.city?.areaName ?: "", it.area?.areaName ?: "")
        }
        multiDespatchAddressStr = if (isQuanGuo || exSiteList.isEmpty()) "" else JsonUtil.toJson(exSiteList)
    }

}

/**
 * Works like setDespatchCityAddress but writes multiDeliverAddressStr and checks a different
 * second marker name.
 */
fun ReqQuerySourceOfGoods.setDeliveryCityAddress(eCityAddress: List<ECityAddress>?) {
    if (eCityAddress == null) {
        multiDeliverAddressStr = ""
    } else {
        var isQuanGuo = false
        val exSiteList = eCityAddress.map {
            if (TextUtils.equals("全国", it.pro?.areaName) || TextUtils.equals("目的地", it.pro?.areaName)) {
                isQuanGuo = true
            }
            DeliverAddress(it.pro?.areaName ?: "",
                    it.city?.areaName ?: "", it.area?.areaName ?: "")
        }
        multiDeliverAddressStr = if (isQuanGuo || exSiteList.isEmpty()) "" else JsonUtil.toJson(exSiteList)
    }
}

/**
 * 检查是否以数字开头
 */
fun isStartWithNumber(str: String): Boolean {
    val pattern = Pattern.compile("[0-9]*")
    // Only the first character is tested: "9.6" yields "9", which matches, so the result is true;
    // a value starting with a letter gives false.
    val matcher = pattern.matcher(str?.get(0).toString() + "")
    return matcher.matches()
}

fun ReqQuerySourceOfGoods.setFilterData(filterSearchData: FilterSearchData) {
    //搜索历史
    val historys: MutableList<RspDeliverBeanInfo>? = filterSearchData.historys
    // Selected type values come first, then history values that do not start with a digit. For
    // example, types A,B and history C,9.6 build "/A/B/C", and removing the leading slash gives
    // "A/B/C".
    filterSearchData.types?.run {
        //车型
        val buffer = StringBuffer()
        forEach {
            buffer.append("/").append(it.value)
        }
        historys?.forEach { item ->
            if (!isStartWithNumber(item.value)) {
                buffer.append("/").append(item.value)
            }
        }
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(0)
        }
        vehicleTypeStr = buffer.toString()
    } ?: kotlin.run {
        vehicleTypeStr = if (historys.isNullOrEmpty()) "" else StringBuffer().run {
            historys.forEach { item ->
                if (!isStartWithNumber(item.value)) {
                    this.append("/").append(item.value)
                }
            }
            if (isNotEmpty()) {
                deleteCharAt(0)
            }
            this.toString()
        }
    }

    // Mirrors the type branch, but takes history values that start with a digit, so each history
    // entry lands in exactly one of the two strings.
    filterSearchData.lengths?.run {
        //车长
        val buffer = StringBuffer()
        forEach {
            buffer.append("/").append(it.value)
        }
        historys?.forEach { item ->
            if (isStartWithNumber(item.value)) {
                buffer.append("/").append(item.value)
            }
        }
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(0)
        }
        vehicleLengthStr = buffer.toString()
    } ?: kotlin.run {
        vehicleLengthStr = if (historys.isNullOrEmpty()) "" else StringBuffer().run {
            historys.forEach { item ->
                if (isStartWithNumber(item.value)) {
                    this.append("/").append(item.value)
                }
            }
            if (isNotEmpty()) {
                deleteCharAt(0)
            }
            this.toString()
        }
    }
    despatchStart = filterSearchData.startTime
    despatchEnd = filterSearchData.endTime
    // A null cargo list is sent as "[]" rather than as an empty string.
    layerOneIdStr = filterSearchData.cargoList?.let { JsonUtil.toJson(it) } ?: "[]"

    presetFlag = filterSearchData.presetFlag
    orderModel = filterSearchData.orderModel
    orderMark = filterSearchData.orderMark
    lengthStartStr = filterSearchData.lengthStartStr
    lengthEndStr = filterSearchData.lengthEndStr
}
