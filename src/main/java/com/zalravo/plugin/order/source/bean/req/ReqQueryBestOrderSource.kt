/*
 * Builds the request for the preferred cargo-source list, posted to
 * "oms-app/order/source/queryBestOrderSource" and typed to return
 * BaseRsp<RspQueryBestOrderSource>. Paging, location and search fields are mutable properties with
 * defaults that callers set directly. The address setters turn city-picker selections into JSON
 * strings. setFilterData copies the filter popup's result into the filter fields, splitting
 * history items between the vehicle type and length strings by isStartWithNumber.
 */
package com.zalravo.plugin.order.source.bean.req

import android.text.TextUtils
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData

/**
 * 查询优选货源请求
 */
data class ReqQueryBestOrderSource(
        // 加载更多参数,页码
        var nowPage: Int = 1,
        // 加载更多参数，页面大小
        var pageSize: Int = 10,
        // 按照订单号查询
        var orderId: String = "",
        var cargoName: String = "",
        // 默认有这个参数
        var isMobile: String = "1",
        // 多个发货地
        var multiDespatchAddressStr: String = "",
        // 多个目的地
        var multiDeliverAddressStr: String = "",
        // 发货时间开始时间
        var despatchStart: String = "",
        // 发货时间结束时间
        var despatchEnd: String = "",
        // 省份
        var locationProvince: String = "",
        // 市区
        var locationCity: String = "",
        // 区域
        var locationArea: String = "",
        // 是否是初进来的，初进来默认为0，刷新和加载为1
        var initFlag: String = "0",
        // 用于区别常规单，1是预设单，2是带回单，0是常规单
        var presetFlag: String = "",

        // 车长的字符串，/隔开
        var vehicleLengthStr: String = "",
        // 车型的字符串，/隔开
        var vehicleTypeStr: String = "",
        // 商品类型
        var layerOneIdStr: String = "",

        /**
         *  当前位置经纬度
         */
        var currentLng: String = "",
        var currentLat: String = "",
        /**
         * 0,1 普通订单，通勤单，1为 通勤单
         */
        var orderModel: String = "",
        var orderMark: String = "",
        // 语音识别的内容
        var voiceText: String = "",
        var goodsSource: String = "",
        var lengthStartStr: String = "" ,
        var lengthEndStr: String = "" ,
        //多货源显示状态
        var bestOrderSource: String = "",
        var coldChainTransportationType: String = "",

        ) : BaseOrderRequest<BaseRsp<RspQueryBestOrderSource>>("oms-app/order/source/queryBestOrderSource") {


    /**
     * Maps each selection to a DeliverAddress of province, city and area names, with null names
     * becoming "". The lambda never returns null, so no entry is dropped. The result is "" for a
     * null list, an empty list or any nationwide entry, and a JSON array otherwise.
     */
    fun setDespatchCityAddress(eCityAddress: MutableList<ECityAddress>?) {
        multiDespatchAddressStr = eCityAddress?.let { list ->
            var isChinaCountry = false
            val toMutableList = list.mapNotNull {
                // The flag is set while mapping, so a single "全国" province anywhere in the list
                // clears the whole origin filter rather than being sent with the other entries.
                if (TextUtils.equals("全国", it.pro?.areaName)) isChinaCountry = true
                DeliverAddress(it.pro?.areaName ?: "", it.city?.areaName ?: "", it.area?.areaName ?: "")
            }.toMutableList()
            if (isChinaCountry || toMutableList.isEmpty()) "" else JsonUtil.toJson(toMutableList)
        } ?: ""
    }

    /**
     * Same rules as the origin setter, but the result goes to the destination string.
     */
    fun setDeliveryCityAddress(eCityAddress: MutableList<ECityAddress>?) {
        multiDeliverAddressStr = eCityAddress?.let { list ->
            var isChinaCountry = false
            val toMutableList = list.mapNotNull {
                if (TextUtils.equals("全国", it.pro?.areaName)) isChinaCountry = true
                DeliverAddress(it.pro?.areaName ?: "", it.city?.areaName ?: "", it.area?.areaName ?: "")
            }.toMutableList()
            if (isChinaCountry || toMutableList.isEmpty()) "" else JsonUtil.toJson(toMutableList)
        } ?: ""
    }


    /**
     * 筛选弹窗返回的数据
     */
    fun setFilterData(filterSearchData: FilterSearchData) {
        val historys = filterSearchData.historys
        // With types present, each type value is followed by the history values that do not start
        // with a digit, all joined by "/". For example, types [A, B] and history ["9.6", "C"] give
        // "A/B/C". Without types, only the non-numeric history is used, and a null or empty
        // history gives "".
        val sbType = filterSearchData.types?.let {
            StringBuffer().apply {
                it.forEach { type ->
                    append("/")
                    append(type.value)
                }
                historys?.forEach { type ->
                    //是否以数字开始
                    if (isStartWithNumber(type.value).not()) {
                        append("/")
                        append(type.value)
                    }
                }
                // Every value is appended after a "/", so dropping the first character removes the
                // leading slash. The emptiness check avoids deleting from an empty buffer when
                // there were no values.
                if (this.isNotEmpty()) {
                    deleteCharAt(0)
                }
            }
        } ?: historys?.takeIf { it.isNotEmpty() }?.let {
            StringBuffer().apply {
                it.forEach { type ->
                    //是否以数字开始
                    if (isStartWithNumber(type.value).not()) {
                        append("/")
                        append(type.value)
                    }
                }
                if (this.isNotEmpty()) {
                    deleteCharAt(0)
                }
            }
        } ?: StringBuffer("")
        vehicleTypeStr = sbType.toString()

        // This mirrors the type string but keeps the history values that start with a digit. For
        // example, lengths ["4.2"] and history ["9.6", "C"] give "4.2/9.6".
        val sbLength = filterSearchData.lengths?.let {
            StringBuffer().apply {
                it.forEach { type ->
                    append("/")
                    append(type.value)
                }

                historys?.forEach { type ->
                    //是否以数字开始
                    if (isStartWithNumber(type.value)) {
                        append("/")
                        append(type.value)
                    }
                }
                if (this.isNotEmpty()) {
                    deleteCharAt(0)
                }
            }
        } ?: historys?.takeIf {
            it.isNotEmpty()
        }?.let {
            StringBuffer().apply {
                it.forEach { type ->
                    //是否以数字开始
                    if (isStartWithNumber(type.value)) {
                        append("/")
                        append(type.value)
                    }
                }
                if (this.isNotEmpty()) {
                    deleteCharAt(0)
                }
            }
        } ?: StringBuffer("")

        vehicleLengthStr = sbLength.toString()

        // Start and end times are copied unchanged, with no check on format or order.
        despatchStart = filterSearchData.startTime
        despatchEnd = filterSearchData.endTime
        // A missing cargo list is sent as "[]", whereas the address fields fall back to "".
        layerOneIdStr = (filterSearchData.cargoList?.let { JsonUtil.toJson(it) } ?: "[]")

        // 预设单
        presetFlag = filterSearchData.presetFlag

        //标记普通订单和通勤单
        orderModel = filterSearchData.orderModel
        orderMark = filterSearchData.orderMark

        // 货源来源
        goodsSource = filterSearchData.goodsSource

        // The length range and the remaining flags are copied verbatim from the popup, overwriting
        // any earlier values.
        lengthStartStr = filterSearchData.lengthStartStr
        lengthEndStr = filterSearchData.lengthEndStr
        bestOrderSource = filterSearchData.bestOrderSource
        coldChainTransportationType = filterSearchData.coldChainTransportationType
    }

}
