/*
 * Turns one OrderSourceSearchData into the three paged search requests: the goods-source query,
 * the batch query and the nearby query. Each builder passes plain fields and the caller's
 * coordinates through the constructor, then in an apply block attaches the start addresses, end
 * addresses and filter data through the request's setter extensions. This way all three requests
 * share the same address and filter criteria.
 */
package com.zalravo.plugin.order.source.search.entity

import com.zalravo.plugin.order.source.bean.req.ReqQueryBatchGoodsSourceV1
import com.zalravo.plugin.order.source.bean.req.ReqQueryNearbySourceOfGoods
import com.zalravo.plugin.order.source.bean.req.ReqQuerySourceOfGoods
import com.zalravo.plugin.order.source.bean.req.setDeliveryCityAddress
import com.zalravo.plugin.order.source.bean.req.setDespatchCityAddress
import com.zalravo.plugin.order.source.bean.req.setFilterData

/**
 * Null arguments become empty strings, so the fields are cleared rather than kept. For example, a
 * null orderMark resets an earlier "Y" to "".
 */
fun OrderSourceSearchData.setOrderSourceSearchData(cargoName: String?, startTime: String?, endTime: String?, orderMark: String?) {
    this.cargoName = cargoName ?: ""
    this.startTime = startTime ?: ""
    this.endTime = endTime ?: ""
    this.orderMark = orderMark ?: ""
}

/**
 * startTime/endTime are sent as despatchStart/despatchEnd; nowPage
 * defaults to the first page.
 */
fun OrderSourceSearchData.toReqQuerySourceOfGoods(nowPage: Int = 1, currentLng: String, currentLat: String, goodsSource: String): ReqQuerySourceOfGoods {
    // Only this request receives goodsSource; this request and the batch request both carry
    // cargoName, the despatch dates and presetFlag.
    return ReqQuerySourceOfGoods(nowPage, cargoName = cargoName, despatchStart = startTime, despatchEnd = endTime,
            presetFlag = presetFlag, vehicleTypeStr = vehicleType, vehicleLengthStr = vehicleLength, currentLng = currentLng,
            currentLat = currentLat, goodsSource = goodsSource).apply {
        setDespatchCityAddress(startAddressList)
        setDeliveryCityAddress(endAddressList)
        setFilterData(filterSearchData)
    }
}

fun OrderSourceSearchData.toReqQueryBatchGoodsSource(nowPage: Int = 1, currentLng: String, currentLat: String): ReqQueryBatchGoodsSourceV1 {
    return ReqQueryBatchGoodsSourceV1(nowPage, cargoName = cargoName, despatchStart = startTime, despatchEnd = endTime,
            vehicleLengthStr = vehicleLength, vehicleTypeStr = vehicleType, presetFlag = presetFlag, currentLng = currentLng,
            currentLat = currentLat).apply {
        setDespatchCityAddress(startAddressList)
        setDeliveryCityAddress(endAddressList)
        setFilterData(filterSearchData)
    }
}

fun OrderSourceSearchData.toReqQueryNearbySourceOfGoods(nowPage: Int = 1, currentLng: String, currentLat: String): ReqQueryNearbySourceOfGoods {
    // The nearby request gets no cargoName, despatch dates or presetFlag from the search data,
    // only paging, position, vehicle fields, addresses and filter.
    return ReqQueryNearbySourceOfGoods(nowPage, currentLng = currentLng, currentLat = currentLat, vehicleLengthStr = vehicleLength, vehicleTypeStr = vehicleType).apply {
        setDespatchCityAddress(startAddressList)
        setDeliveryCityAddress(endAddressList)
        setFilterData(filterSearchData)
    }
}
