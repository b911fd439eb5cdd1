/*
 * Builds the paged request for the order-source priority query, posted to the oms-app path given
 * to BaseOrderRequest, with the reply typed as BaseRsp of RspQueryOrderSourceOfPriority. The two
 * address setters turn selected city lists into JSON arrays of province, city and area names.
 * setFilterData copies a FilterSearchData into the vehicle, length, time, cargo and flag fields.
 * List-valued filters travel as strings: slash-joined for vehicles and JSON for addresses and
 * cargo. Each setter overwrites every field it touches, so calling it again replaces earlier
 * filter values.
 */
package com.zalravo.plugin.order.source.bean.req

import android.text.TextUtils
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData

/**
 * By default the request asks for page 1 with 10 rows, marks the caller as mobile ("1"), sets
 * initFlag to "0" and leaves every other filter as an empty string.
 */
data class ReqQueryOrderSourceOfPriority(
    var nowPage:Int = 1,
    var pageSize:Int = 10,
    var orderId: String = "", //订单编号
    var cargoName: String = "", //货物名称
    var isMobile: String = "1", //1移动端，0PC端
    var multiDespatchAddressStr: String = "", // 发货地址集合
    var multiDeliverAddressStr: String = "",  // 卸货地址集合
    var despatchStart: String = "",   //发货开始时间
    var despatchEnd: String = "",  //发货结束时间
    var locationProvince: String = "",  //定位 省
    var locationCity: String = "",  //定位 市
    var locationArea: String = "",  //定位 区
    var initFlag: String = "0",      //0表示正常调用；1表示地图操作触发
    var presetFlag: String = "",      // 0表示不是招标单，1表示招标单
    var vehicleLengthStr: String = "", // 车长集合  注意拼接
    var vehicleTypeStr: String = "", // 车型集合  注意拼接
    var layerOneIdStr: String = "",    //一级货物字典id集合
    var currentLng: String = "",  // 当前经度
    var currentLat: String = "",  // 当前纬度
    var orderModel: String = "",   //运单模式
    var orderMark: String = "",
    var voiceText: String = "",  // 用户语音搜索返回的文字
    var goodsSource: String = "",  // 算子型匹配方式
    var lengthStartStr: String = "",  //车长范围起始值
    var lengthEndStr: String = "",    //车长范围截至值
) : BaseOrderRequest<BaseRsp<RspQueryOrderSourceOfPriority>>("oms-app/order/source/queryOrderSourceOfPriority"){
    /**
     * 设置起点城市
     */
    fun setDespatchCityAddress(eCityAddress: List<ECityAddress>?) {
        // A null list clears the despatch address filter to an empty string.
        if (eCityAddress == null) {
            multiDespatchAddressStr = ""
        } else {
            var isAll = false
            val datas = ArrayList<DeliverAddress>(eCityAddress.size)
            for (i in eCityAddress.indices) {
                val data = eCityAddress[i]
                if (TextUtils.equals("全国", data.pro?.areaName)) {
                    isAll = true
                }
                // Null province, city or area names become "", so every entry keeps all three
                // fields.
                datas.add(
                    DeliverAddress(
                        data.pro?.areaName?:"",
                        data.city?.areaName?:"",
                        data.area?.areaName?:""
                    )
                )
            }
            // For example, one entry with province 江苏 and city 南京 is sent as a one-element JSON
            // array. An empty list, or any list that contains a 全国 entry, sends "" instead.
            multiDespatchAddressStr = if (isAll || datas.isEmpty() ) "" else JsonUtil.toJson(datas)
        }
    }

    /**
     * 设置终点城市
     */
    fun setDeliveryCityAddress(eCityAddress: List<ECityAddress>?) {
        // This method follows the same rules as setDespatchCityAddress, but writes to
        // multiDeliverAddressStr.
        if (eCityAddress == null) {
            multiDeliverAddressStr = ""
        } else {
            var isAll = false
            val datas = ArrayList<DeliverAddress>(eCityAddress.size)
            for (i in eCityAddress.indices) {
                val data = eCityAddress[i]
                if (TextUtils.equals("全国", data.pro?.areaName)) {
                    isAll = true
                }
                datas.add(
                    DeliverAddress(
                        data.pro?.areaName?:"",
                        data.city?.areaName?:"",
                        data.area?.areaName?:""
                    )
                )
            }
            multiDeliverAddressStr = if (isAll || datas.isEmpty()) "" else JsonUtil.toJson(datas)
        }
    }
    /**
     * 设置筛选数据
     */
    fun setFilterData(filterSearchData: FilterSearchData) {
        val historys = filterSearchData.historys
        val types = filterSearchData.types
        // Vehicle types are collected here. History entries are split by isStartWithNumber: values
        // it rejects join the type string, and values it accepts join the length string below.
        val sbIds = StringBuffer()
        if (types == null) {
            if (historys != null && !historys.isEmpty()) {
                for (b in historys) {
                    if (!isStartWithNumber(b.value)) {
                        sbIds.append("/")
                        sbIds.append(b.value)
                    }
                }
            }
            // Every value is appended with a leading "/", so removing the first character gives a
            // slash-joined list. For example, types A and B plus history C give "/A/B/C", which
            // becomes "A/B/C". If nothing was added, the result stays "".
            if (sbIds.isNotEmpty()) {
                sbIds.deleteCharAt(0)
            }
        } else {
            // Selected types always come before history values. A non-null but empty types list
            // still lets the history values through.
            for (b in types) {
                sbIds.append("/")
                sbIds.append(b.value)
            }
            if (null != historys) {
                for (b in historys) {
                    if (!isStartWithNumber(b.value)) {
                        sbIds.append("/")
                        sbIds.append(b.value)
                    }
                }
            }
            if (sbIds.isNotEmpty()) {
                sbIds.deleteCharAt(0)
            }
        }
        vehicleTypeStr = sbIds.toString()
        val lengths = filterSearchData.lengths
        val sbCheckLenglth = StringBuffer()
        if (lengths == null) {
            if (historys != null && !historys.isEmpty()) {
                for (js in historys) {
                    if (isStartWithNumber(js.value)) {
                        sbCheckLenglth.append("/")
                        sbCheckLenglth.append(js.value)
                    }
                }
            }
            if (sbCheckLenglth.isNotEmpty()) {
                sbCheckLenglth.deleteCharAt(0)
            }
        } else {
            // Lengths follow the same layout: selected lengths first, then the history values that
            // isStartWithNumber accepts, joined with "/".
            for (js in lengths) {
                sbCheckLenglth.append("/")
                sbCheckLenglth.append(js.value)
            }
            if (historys != null) {
                for (js in historys) {
                    if (isStartWithNumber(js.value)) {
                        sbCheckLenglth.append("/")
                        sbCheckLenglth.append(js.value)
                    }
                }
            }
            if (sbCheckLenglth.isNotEmpty()) {
                sbCheckLenglth.deleteCharAt(0)
            }
        }

        vehicleLengthStr= sbCheckLenglth.toString()
        // The time, flag and range fields are copied as-is from filterSearchData.
        despatchStart = filterSearchData.startTime
        despatchEnd = filterSearchData.endTime
        val cargoList = filterSearchData.cargoList
        // A null cargo list is sent as "[]", not as an empty string.
        layerOneIdStr = cargoList?.let { JsonUtil.toJson(it) } ?: "[]"
        presetFlag = (filterSearchData.presetFlag)
        orderModel = (filterSearchData.orderModel)
        orderMark = (filterSearchData.orderMark)
        goodsSource = (filterSearchData.goodsSource)
        lengthStartStr = (filterSearchData.lengthStartStr)
        lengthEndStr = (filterSearchData.lengthEndStr)
    }
}
