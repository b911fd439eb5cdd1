/*
 * Extension functions that copy a filter panel's selections and lists of city addresses into three
 * request types: ReqQueryBatchGoodsSource, ReqQueryBatchGoodsSourceV1 and
 * ReqAutoDelistOrderSourceList. Multi-value selections become slash-joined strings, the cargo list
 * becomes JSON, and address lists become a JSON array of DeliverAddress objects holding province,
 * city and area names. Each setter writes only its own fields, so a caller can fill a request by
 * calling setFilterData and the two address setters in any order. The functions keep no state of
 * their own, but the delivery setters change the address objects passed in.
 */
@file:JvmName("ReqQueryBatchGoodsSourceKt")

package com.zalravo.plugin.order.source.bean.req

import android.text.TextUtils
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.isNotEmpty
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData

/**
 * Overwrites every filter field of the request. The three derived strings are never null: null
 * type or length lists give "" and a null cargo list gives "[]".
 */
fun ReqQueryBatchGoodsSource.setFilterData(filterSearchData: FilterSearchData) {
    this.vehicleTypeStr = filterSearchData.types?.let { vehicleTypes ->
        val buffer = StringBuffer()
        for (vehicleType in vehicleTypes) {
            // Each value gets a leading slash, so types A and B build "/A/B", and dropping the
            // first character gives "A/B". An empty list leaves the buffer empty, so the result is
            // "", the same as for null.
            buffer.append("/").append(vehicleType.value)
        }
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(0)
        }
        buffer.toString()
    } ?: ""
    this.vehicleLengthStr = filterSearchData.lengths?.let { vehicleTypes ->
        val buffer = StringBuffer()
        for (vehicleType in vehicleTypes) {
            buffer.append("/").append(vehicleType.value)
        }
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(0)
        }
        buffer.toString()
    } ?: ""
    // Start and end times and the remaining fields are copied as they are, nulls included.
    this.despatchStart = filterSearchData.startTime
    this.despatchEnd = filterSearchData.endTime
    // JsonUtil serialises the whole cargo list. A null list becomes the literal empty array "[]"
    // rather than an empty string.
    this.layerOneIdStr = filterSearchData.cargoList?.let { cargos ->
        JsonUtil.toJson(cargos)
    } ?: "[]"
    this.orderModel = filterSearchData.orderModel
    this.orderMark = filterSearchData.orderMark
    this.goodsSource = filterSearchData.goodsSource
    this.lengthStartStr = filterSearchData.lengthStartStr
    this.lengthEndStr = filterSearchData.lengthEndStr
}

/**
 * Null input clears multiDeliverAddressStr to "" and returns at once.
 */
fun ReqQueryBatchGoodsSource.setDeliveryCityAddress(eCityAddress:List<ECityAddress>?) {
    if(eCityAddress == null) {
        multiDeliverAddressStr = ""
        return
    }
    // Entries rejected by isNotEmpty are dropped before conversion, so they add nothing to the
    // JSON and cannot set the nationwide flag.
    val filterDeliverAddress = eCityAddress.filter { isNotEmpty(it) }
    val listDeliverAddress: MutableList<DeliverAddress> = ArrayList()
    var isAll = false
    for (eCityAddress in filterDeliverAddress) {
        // A single entry whose province name is 全国 marks the whole selection as nationwide, which
        // later sends "" instead of the list.
        if (TextUtils.equals("全国", eCityAddress.pro?.areaName)) {
            isAll = true
        }
        // When the city's areaType is "2", that node moves to the area slot and city is cleared,
        // so its name is written as the area with an empty city. This changes the caller's
        // ECityAddress objects, because filter copies only references.
        if (eCityAddress.city?.areaType == "2") {
            eCityAddress.area = eCityAddress.city
            eCityAddress.city = null
        }
        listDeliverAddress.add(
            DeliverAddress(
                eCityAddress.pro?.areaName?:"",
                eCityAddress.city?.areaName?:"",
                eCityAddress.area?.areaName?:""
            )
        )
    }
    // An empty result, for example when every entry was filtered out, also yields "". Otherwise
    // the JSON array keeps the input order.
    multiDeliverAddressStr =
        if (!isAll && !listDeliverAddress.isEmpty()) JsonUtil.toJson(listDeliverAddress) else ""
}

/**
 * Unlike the delivery setter, this one neither filters entries with isNotEmpty nor moves areaType
 * "2" cities. Every entry is converted, with missing names written as "".
 */
fun ReqQueryBatchGoodsSource.setDespatchCityAddress(eCityAddress:List<ECityAddress>?) {
    if(eCityAddress == null) {
        multiDespatchAddressStr = ""
        return
    }
    val listDeliverAddress: MutableList<DeliverAddress> = ArrayList()
    var isAll = false
    for (eCityAddress in eCityAddress) {
        if (TextUtils.equals("全国", eCityAddress.pro?.areaName)) {
            isAll = true
        }

        listDeliverAddress.add(
            DeliverAddress(
                eCityAddress.pro?.areaName?:"",
                eCityAddress.city?.areaName?:"",
                eCityAddress.area?.areaName?:""
            )
        )
    }
    multiDespatchAddressStr =
        if (!isAll && !listDeliverAddress.isEmpty()) JsonUtil.toJson(listDeliverAddress) else ""
}

/**
 * 筛选整理
 *
 * @param filterSearchData 当前查询关键信息
 */
fun ReqAutoDelistOrderSourceList.setFilterData(filterSearchData: FilterSearchData) {
    // Histories are split by isStartWithNumber. Entries for which it is false join the vehicle
    // type string, and entries for which it is true join the vehicle length string.
    val historys = filterSearchData.historys
    val types = filterSearchData.types
    if (types == null) {
        // With no type selection, the type string comes from histories alone. It is "" when
        // histories are null or empty.
        vehicleTypeStr = if (historys != null && !historys.isEmpty()) {
            val prefixBuffer = StringBuffer()
            for (vehicle in historys) {
                if (!isStartWithNumber(vehicle.value)) {
                    prefixBuffer.append("/").append(vehicle.value)
                }
            }
            if (!prefixBuffer.isEmpty()) {
                prefixBuffer.deleteCharAt(0)
            }
            prefixBuffer.toString()
        } else {
            ""
        }
    } else {
        // Selected types come first, then qualifying histories. With types [A] and histories [B,
        // C], where only C satisfies isStartWithNumber, the result is "A/B".
        val buffer = StringBuffer()
        for (vehicleType in types) {
            buffer.append("/").append(vehicleType.value)
        }
        if (historys != null) {
            for (vehicle in historys) {
                if (!isStartWithNumber(vehicle.value)) {
                    buffer.append("/").append(vehicle.value)
                }
            }
        }
        if (!buffer.isEmpty()) {
            buffer.deleteCharAt(0)
        }
        vehicleTypeStr = buffer.toString()
    }
    val lengths = filterSearchData.lengths
    if (lengths == null) {
        // Reset first so the field is "" when histories are null or empty; otherwise it is
        // replaced below.
        vehicleLengthStr = ""
        if (historys != null && !historys.isEmpty()) {
            val postfixBuffer = StringBuffer()
            for (vehicle in historys) {
                if (isStartWithNumber(vehicle.value)) {
                    postfixBuffer.append("/").append(vehicle.value)
                }
            }
            if (postfixBuffer.isNotEmpty()) {
                postfixBuffer.deleteCharAt(0)
            }
            vehicleLengthStr = postfixBuffer.toString()
        }
    } else {
        // Continuing the example, lengths [L] give "L/C". An empty lengths list with no qualifying
        // histories gives "".
        val buffer = StringBuffer()
        for (vehicleLength in lengths) {
            buffer.append("/").append(vehicleLength.value)
        }
        if (historys != null) {
            for (vehicle in historys) {
                if (isStartWithNumber(vehicle.value)) {
                    buffer.append("/").append(vehicle.value)
                }
            }
        }
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(0)
        }
        vehicleLengthStr = buffer.toString()
    }
    despatchStart = filterSearchData.startTime
    despatchEnd = filterSearchData.endTime
    // Cargo and the remaining fields follow the batch request's rules: null cargo gives "[]", and
    // the rest are copied unchanged.
    layerOneIdStr = filterSearchData.cargoList?.let { cargos ->
        JsonUtil.toJson(cargos)
    } ?: "[]"
    orderModel = filterSearchData.orderModel
    orderMark = filterSearchData.orderMark
    goodsSource = filterSearchData.goodsSource
    lengthStartStr = filterSearchData.lengthStartStr
    lengthEndStr = filterSearchData.lengthEndStr
}

/**
 * Same rules as the batch request's delivery setter: filtering with isNotEmpty, the nationwide
 * check, the in-place move of areaType "2" cities, and "" for null, nationwide or empty results.
 */
fun ReqAutoDelistOrderSourceList.setDeliveryCityAddress(eCityAddress: List<ECityAddress>?) {
   if(eCityAddress == null) {
       multiDeliverAddressStr = ""
       return
   }
    val filterDeliverAddress = eCityAddress.filter { isNotEmpty(it) }
    val listDeliverAddress: MutableList<DeliverAddress> = ArrayList()
    var isAll = false
    for (eCityAddress in filterDeliverAddress) {
        if (TextUtils.equals("全国", eCityAddress.pro?.areaName)) {
            isAll = true
        }
        if (eCityAddress.city?.areaType == "2") {
            eCityAddress.area = eCityAddress.city
            eCityAddress.city = null
        }
        listDeliverAddress.add(
            DeliverAddress(
                eCityAddress.pro?.areaName?:"",
                eCityAddress.city?.areaName?:"",
                eCityAddress.area?.areaName?:""
            )
        )
    }
    multiDeliverAddressStr =
        if (!isAll && !listDeliverAddress.isEmpty()) JsonUtil.toJson(listDeliverAddress) else ""
}

/**
 * Despatch addresses are converted without filtering or area moves. A nationwide province or an
 * empty list gives "".
 */
fun ReqAutoDelistOrderSourceList.setDespatchCityAddress( eCityAddress: List<ECityAddress>?) {
    if(eCityAddress == null) {
        multiDespatchAddressStr = ""
        return
    }
    val listDeliverAddress: MutableList<DeliverAddress> = ArrayList()
    var isAll = false
    for (eCityAddress in eCityAddress) {
        if (TextUtils.equals("全国", eCityAddress.pro?.areaName)) {
            isAll = true
        }
        listDeliverAddress.add(
            DeliverAddress(
                eCityAddress.pro?.areaName?:"",
                eCityAddress.city?.areaName?:"",
                eCityAddress.area?.areaName?:""
            )
        )
    }
    multiDespatchAddressStr =
        if (!isAll && !listDeliverAddress.isEmpty()) JsonUtil.toJson(listDeliverAddress) else ""
}

/**
 * Same conversion as the other despatch setters, here writing multiDespatchAddressStr of the V1
 * request.
 */
fun ReqQueryBatchGoodsSourceV1.setDespatchCityAddress(eCityAddress: List<ECityAddress>?) {
    if(eCityAddress == null) {
        multiDespatchAddressStr = ""
        return
    }
    val listDeliverAddress: MutableList<DeliverAddress> = ArrayList()
    var isAll = false
    for (eCityAddress in eCityAddress) {
        if (TextUtils.equals("全国", eCityAddress.pro?.areaName)) {
            isAll = true
        }
        listDeliverAddress.add(
            DeliverAddress(
                eCityAddress.pro?.areaName?:"",
                eCityAddress.city?.areaName?:"",
                eCityAddress.area?.areaName?:""
            )
        )
    }
    multiDespatchAddressStr =
        if (!isAll && !listDeliverAddress.isEmpty()) JsonUtil.toJson(listDeliverAddress) else ""
}

/**
 * Matches the other delivery setters, including the in-place change to the passed addresses when a
 * city's areaType is "2".
 */
fun ReqQueryBatchGoodsSourceV1.setDeliveryCityAddress(eCityAddress: List<ECityAddress>?) {
    if(eCityAddress == null) {
        multiDeliverAddressStr = ""
        return
    }
    val filterDeliverAddress = eCityAddress.filter { isNotEmpty(it) }
    val listDeliverAddress: MutableList<DeliverAddress> = ArrayList()
    var isAll = false
    for (eCityAddress in filterDeliverAddress) {
        if (TextUtils.equals("全国", eCityAddress.pro?.areaName)) {
            isAll = true
        }
        if (eCityAddress.city?.areaType == "2") {
            eCityAddress.area = eCityAddress.city
            eCityAddress.city = null
        }
        listDeliverAddress.add(
            DeliverAddress(
                eCityAddress.pro?.areaName?:"",
                eCityAddress.city?.areaName?:"",
                eCityAddress.area?.areaName?:""
            )
        )
    }
    multiDeliverAddressStr =
        if (!isAll && !listDeliverAddress.isEmpty()) JsonUtil.toJson(listDeliverAddress) else ""
}

/**
 * Same behaviour as the ReqQueryBatchGoodsSource version. Types and lengths are joined with "/",
 * null lists give "", null cargo gives "[]", and histories are not read here.
 */
fun ReqQueryBatchGoodsSourceV1.setFilterData(filterSearchData: FilterSearchData) {
    this.vehicleTypeStr = filterSearchData.types?.let { vehicleTypes ->
        val buffer = StringBuffer()
        for (vehicleType in vehicleTypes) {
            buffer.append("/").append(vehicleType.value)
        }
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(0)
        }
        buffer.toString()
    } ?: ""
    // Lengths follow the same join-then-drop-leading-slash rule, so [L1, L2] becomes "L1/L2".
    this.vehicleLengthStr = filterSearchData.lengths?.let { vehicleLengths ->
        val buffer = StringBuffer()
        for (vehicleLength in vehicleLengths) {
            buffer.append("/").append(vehicleLength.value)
        }
        if (buffer.isNotEmpty()) {
            buffer.deleteCharAt(0)
        }
        buffer.toString()
    } ?: ""
    this.despatchStart = filterSearchData.startTime
    this.despatchEnd = filterSearchData.endTime
    this.layerOneIdStr = filterSearchData.cargoList?.let { cargos ->
        JsonUtil.toJson(cargos)
    } ?: "[]"
    this.orderModel = filterSearchData.orderModel
    this.orderMark = filterSearchData.orderMark
    this.goodsSource = filterSearchData.goodsSource
    this.lengthStartStr = filterSearchData.lengthStartStr
    this.lengthEndStr = filterSearchData.lengthEndStr
}
