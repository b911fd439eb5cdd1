/*
 * Builds the paged request for querying all order sources; every filter is held as a string field
 * and the request is sent to the endpoint path passed to BaseOrderRequest. Callers can set fields
 * directly or use the three setters. Two setters turn selected city addresses into a JSON list of
 * DeliverAddress. setFilterData copies a FilterSearchData selection into the fields, splitting its
 * history tabs between the vehicle-type and vehicle-length strings. Each setter overwrites every
 * field it touches, so a value set directly before a setter call can be replaced.
 */
package com.zalravo.plugin.order.source.bean.req

import android.text.TextUtils
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData

/**
 * Defaults ask for the first page of ten with isMobile "1" and initFlag "0". hidePriorFlag is the
 * only nullable field and starts as null. The response is expected as
 * BaseRsp<RspQueryOrderSourceOfAll>.
 */
data class ReqQueryOrderSourceOfAll(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var orderId: String = "",//货源编号
    var cargoName: String = "",//指定货物名称（模糊）
    var isMobile: String = "1",//是否移动端1=是，0=否）
    /** 多发货地址 ,字符串列表 List<DeliverAddress>类型的  jsonString*/
    var multiDespatchAddressStr: String = "",
    /** List<DeliverAddress>类型的 jsonString*/
    var multiDeliverAddressStr: String = "",//多收货地址
    var despatchStart: String = "",//发车日期从
    var despatchEnd: String = "",//发车日期至
    var locationProvince: String = "",//省
    var locationCity: String = "",//市
    var locationArea: String = "",//区
    var initFlag: String = "0",//传0不需要外部标签数据，传1需要外部标签数据
    var presetFlag: String = "",//预设标签（列表标签）；
    var vehicleLengthStr: String = "",//指定车辆车长，多个用/隔开
    var vehicleTypeStr: String = "",//指定车型名称，多个用/隔开
    /** 货物分层，List<CargoLayerOne>类型的 jsonString，为空时传"[]" */
    var layerOneIdStr: String = "",
    var currentLng: String = "", //当前经度
    var currentLat: String = "", //当前纬度
    var orderModel: String = "",
    var orderMark: String = "",
    var voiceText: String = "", //用户语音搜索内容
    var goodsSource: String = "",
    var lengthStartStr: String = "",
    var lengthEndStr: String = "",
    var bestOrderSource: String = "",
    var coldChainTransportationType: String = "",
    var hidePriorFlag: String? = null
) : BaseOrderRequest<BaseRsp<RspQueryOrderSourceOfAll>>("oms-app/order/source/queryAllOrderSource") {


    /**
     * Maps each selected address to a DeliverAddress of province, city and area names, using ""
     * for any missing part; a null list clears the field. If the list is empty, or any entry's
     * province name equals "全国", the field becomes "" instead of JSON, so one nationwide pick
     * cancels every other pick.
     */
    fun setDespatchCityAddress(eCityAddress: List<ECityAddress>?) {
        if (eCityAddress == null) {
            multiDespatchAddressStr = ""
        } else {
            var isQuanGuo = false
            val list = eCityAddress.map {
                // The flag is set as a side effect inside map, which still builds the full list;
                // the flag is only read afterwards.
                if (TextUtils.equals("全国", it.pro?.areaName)) isQuanGuo = true
                DeliverAddress(
                    it.pro?.areaName ?: "",
                    it.city?.areaName ?: "",
                    it.area?.areaName ?: ""
                )
            }
            multiDespatchAddressStr = if (isQuanGuo || list.isEmpty()) "" else JsonUtil.toJson(list)
        }
    }

    /**
     * Same conversion and nationwide rule as setDespatchCityAddress, but writes the receiving-side
     * multiDeliverAddressStr.
     */
    fun setDeliveryCityAddress(eCityAddress: List<ECityAddress>?) {
        if (eCityAddress == null) {
            multiDeliverAddressStr = ""
        } else {
            var isQuanGuo = false
            val list = eCityAddress.map {
                if (TextUtils.equals("全国", it.pro?.areaName)) isQuanGuo = true
                DeliverAddress(
                    it.pro?.areaName ?: "",
                    it.city?.areaName ?: "",
                    it.area?.areaName ?: ""
                )
            }
            multiDeliverAddressStr = if (isQuanGuo || list.isEmpty()) "" else JsonUtil.toJson(list)
        }
    }

    /**
     * Popup-chosen values come first, then history tab values are appended. Tabs for which
     * isStartWithNumber is false go to vehicleTypeStr and the rest go to vehicleLengthStr.
     * Example: types [A], lengths null, tabs [B, 9.6], with isStartWithNumber true only for 9.6,
     * gives vehicleTypeStr "A/B" and vehicleLengthStr "9.6".
     */
    fun setFilterData(filterSearchData: FilterSearchData) {
        val tabs = filterSearchData.historys
        vehicleTypeStr = if (filterSearchData.types == null) {
            if (tabs == null || tabs.isEmpty()) {
                ""
            } else {
                val buffer = StringBuffer()
                tabs.forEach {
                    if (!isStartWithNumber(it.value)) {
                        buffer.append("/")
                        buffer.append(it.value)
                    }
                }
                // Every value is prefixed with "/", so deleting the first character leaves a
                // slash-separated list. The isNotEmpty check keeps an all-filtered result as ""
                // instead of failing on an empty buffer.
                if (buffer.isNotEmpty()) buffer.deleteCharAt(0)
                buffer.toString()
            }
        } else {
            val buffer = StringBuffer()
            // Here types is known to be non-null; an empty types list with no matching tabs still
            // yields "".
            filterSearchData.types!!.forEach {
                buffer.append("/")
                buffer.append(it.value)
            }
            tabs?.forEach {
                if (!isStartWithNumber(it.value)) {
                    buffer.append("/")
                    buffer.append(it.value)
                }
            }
            if (buffer.isNotEmpty()) buffer.deleteCharAt(0)
            buffer.toString()
        }
        //长度
        vehicleLengthStr = if (filterSearchData.lengths == null) {
            if (tabs == null || tabs.isEmpty()) {
                ""
            } else {
                val buffer = StringBuffer()
                tabs.forEach {
                    if (isStartWithNumber(it.value)) {
                        buffer.append("/")
                        buffer.append(it.value)
                    }
                }
                if (buffer.isNotEmpty()) buffer.deleteCharAt(0)
                buffer.toString()
            }
        } else {
            val buffer = StringBuffer()
            filterSearchData.lengths!!.forEach {
                buffer.append("/")
                buffer.append(it.value)
            }
            tabs?.forEach {
                if (isStartWithNumber(it.value)) {
                    buffer.append("/")
                    buffer.append(it.value)
                }
            }
            if (buffer.isNotEmpty()) buffer.deleteCharAt(0)
            buffer.toString()
        }


        // The remaining fields are copied straight from the selection, replacing any earlier
        // values.
        despatchStart = filterSearchData.startTime
        despatchEnd = filterSearchData.endTime

        // When no cargo layers are selected, the request sends "[]" rather than "", as the field's
        // doc requires.
        layerOneIdStr =
            filterSearchData.cargoList?.let { JsonUtil.toJson(it) } ?: "[]"
        presetFlag = filterSearchData.presetFlag
        orderModel = filterSearchData.orderModel
        orderMark = filterSearchData.orderMark

        this.goodsSource = filterSearchData.goodsSource

        this.lengthStartStr = filterSearchData.lengthStartStr
        this.lengthEndStr = filterSearchData.lengthEndStr

        bestOrderSource = filterSearchData.bestOrderSource
        this.coldChainTransportationType = filterSearchData.coldChainTransportationType

    }

}
