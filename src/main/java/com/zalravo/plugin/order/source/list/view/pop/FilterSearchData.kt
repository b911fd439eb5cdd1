/*
 * Holds a set of filter choices: three lists of RspDeliverBeanInfo entries, a cargo list, start
 * and end times, a length range and several string flags. clear() resets most of these fields, and
 * isEmpty() reports whether none of them is set.
 */
package com.zalravo.plugin.order.source.list.view.pop

import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.bean.req.CargoLayerOne

/**
 * The generated copy() is shallow, so a copy shares the same list instances with the original.
 */
data class FilterSearchData(
    var historys: MutableList<RspDeliverBeanInfo>? = null,
    var types: MutableList<RspDeliverBeanInfo>? = null,
    var lengths: MutableList<RspDeliverBeanInfo>? = null,
    var startTime: String = "",
    var endTime: String = "",
    var cargoList: List<CargoLayerOne>? = null,
    var presetFlag: String = "",
    var goodsSource: String = "",
    var orderModel: String = "",
    var orderMark: String = "",
    var lengthStartStr : String = "",
    var lengthEndStr : String = "",
    var bestOrderSource : String = "",
    var coldChainTransportationType : String = ""
){

    // orderModel and orderMark are kept across a clear
    fun clear(){
        historys = null
        types = null
        lengths = null
        startTime = ""
        endTime = ""
        cargoList = null
        presetFlag = ""
        goodsSource = ""
        lengthStartStr = ""
        lengthEndStr = ""
        bestOrderSource = ""
        coldChainTransportationType = ""
    }

    /**
     * A null list and an empty list both count as unset, as does an empty string. orderModel and
     * orderMark are checked here too, so isEmpty() can still return false right after clear().
     */
    fun isEmpty() = (historys.isNullOrEmpty() && types.isNullOrEmpty() && lengths.isNullOrEmpty() && startTime.isEmpty() && endTime.isEmpty() && cargoList.isNullOrEmpty()
            && presetFlag.isEmpty() && orderModel.isEmpty() && orderMark.isEmpty() && goodsSource.isEmpty()
            && lengthStartStr.isEmpty() && lengthEndStr.isEmpty() && bestOrderSource.isEmpty() && coldChainTransportationType.isEmpty()
            )
}
