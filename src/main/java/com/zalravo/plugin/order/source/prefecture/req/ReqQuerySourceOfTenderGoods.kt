package com.zalravo.plugin.order.source.prefecture.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest
import android.text.TextUtils
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.source.bean.req.DeliverAddress
import com.zalravo.plugin.order.source.bean.req.isStartWithNumber
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData

/**
 * 货源大厅专区和展配的添加专区
 */
data class ReqQuerySourceOfTenderGoods(
    var nowPage: Int = 1,// 页码
    var pageSize: Int = 10,// 页内数量
    var orderId: String = "",// 货源编号
    var cargoName: String = "",// 货物名称
    var isMobile: String = "1",// 是否补充上一级 1是  不传否
    var multiDespatchAddressStr: String = "",// 发站地址，格式：xxx-xxx/xxx-xxx
    var multiDeliverAddressStr: String = "",// 到站地址，格式：xxx-xxx/xxx-xxx
    var despatchStart: String = "", // 发货起始时间，如：2017-11-11
    var despatchEnd: String = "", // 发货截至时间，如：2017-11-12
    var locationProvince: String = "",// 当前位置，省（code）
    var locationCity: String = "",// 当前位置，市（code）
    var locationArea: String = "",// 当前位置，区（code）
    var initFlag: String = "0",// 页面首次进入标识，1为首次，0为非首次
    var presetFlag: String = "",//平台车标识
    var vehicleLengthStr: String = "",// 车长（“5-5,6-6.8,8-9.6,12.5-2”）
    var vehicleTypeStr: String = "",// 车辆类型（"1,2,3"）
    var layerOneIdStr: String = "",// 一级分类（60,51）
    var currentLng: String = "",//当前位置定位经度
    var currentLat: String = "",//当前位置定位纬度
    var orderModel: String = "",//运输方式 1汽运 2铁运 3联运
    var voiceText: String = "",//语音识别文字
    var orderMark: String = "",//货源标签;seniorVip-高级货源
    var hidePriorFlag: String? = null //1-隐藏优先级较低的货源
) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/order/source/querySourceOfTenderGoods")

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
        if (TextUtils.equals("全国", cityAddress.pro?.areaName)) {
            hasAll = true
        }
        var startPlace = cityAddress.pro?.areaName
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
        if (TextUtils.equals("全国", cityAddress.pro?.areaName)) {
            hasAll = true
        }
        var startPlace = cityAddress.pro?.areaName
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
