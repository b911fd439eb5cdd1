/*
 * Converts an OrderOneMoreData filter into the paging request objects for the "once more" order
 * list and the huge-order list. Both converters copy the order id, cargo name and preset flag, and
 * set the requested page. Only the first start address fills the three despatch fields. Every end
 * address goes into a JSON list in multiDeliverAddressList. Each call builds a fresh request and
 * leaves the source data unchanged.
 */
@file:JvmName("OrderOneMoreDataKt")

package com.zalravo.plugin.order.onemore.bean

import android.text.TextUtils
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.onemore.req.ReqOnceMoreHugeOrderPage
import com.zalravo.plugin.order.onemore.req.ReqOnceMoreOrderPage
import com.zalravo.plugin.order.source.bean.req.DeliverAddress

fun OrderOneMoreData.toReqOnceMoreOrderPage(
    page: Int,
) = ReqOnceMoreOrderPage().apply {
    currentLng = this@toReqOnceMoreOrderPage.currentLng
    currentLat = this@toReqOnceMoreOrderPage.currentLat
    orderId = this@toReqOnceMoreOrderPage.orderId
    nowPage = page
    cargoName = this@toReqOnceMoreOrderPage.cargoName
    // 出发地
    this@toReqOnceMoreOrderPage.startAddress.run {
        // An empty start list clears all three despatch fields, so a reused filter never carries
        // an old origin into the request.
        if (isEmpty()) {
            despatchprovinceSelect = ""
            despatchcitySelect = ""
            despatchdisSelect = ""
        } else {
            // Only the first start address is used and any later entries are ignored; a null
            // province, city or area becomes an empty string.
            this[0].also { cityAddress ->
                despatchprovinceSelect = cityAddress.pro?.areaName ?: ""
                despatchcitySelect = cityAddress.city?.areaName ?: ""
                despatchdisSelect = cityAddress.area?.areaName ?: ""
            }
        }
    }
    // 目的地
    this@toReqOnceMoreOrderPage.endAddress.run {
        if (isEmpty()) {
            multiDeliverAddressList = ""
        } else {
            var isAllState = false
            val list: MutableList<DeliverAddress> = mutableListOf()
            this.forEach {
                // One nationwide entry ("全国") anywhere in the list makes the whole field empty.
                // For example, [全国, 浙江/杭州] sends "" rather than a two-item list.
                if (TextUtils.equals("全国", it.pro?.areaName)) {
                    isAllState = true
                }
                list.add(
                    DeliverAddress(
                        it.pro?.areaName ?: "",
                        it.city?.areaName ?: "",
                        it.area?.areaName ?: ""
                    )
                )
            }

            // Otherwise the result is the JSON array of DeliverAddress objects, in the same order
            // as endAddress.
            multiDeliverAddressList =
                if (isAllState) "" else if (!list.isNullOrEmpty()) JsonUtil.toJson(list) else ""
        }
    }

    presetFlag = this@toReqOnceMoreOrderPage.presetFlag
}

/**
 * This builds the same request as toReqOnceMoreOrderPage, except that currentLng and currentLat
 * are not copied into ReqOnceMoreHugeOrderPage.
 */
fun OrderOneMoreData.toReqOnceMoreHugeOrderPage(
    page: Int,
) = ReqOnceMoreHugeOrderPage().apply {
    orderId = this@toReqOnceMoreHugeOrderPage.orderId
    nowPage = page
    cargoName = this@toReqOnceMoreHugeOrderPage.cargoName

    // 出发地
    this@toReqOnceMoreHugeOrderPage.startAddress.run {
        if (isEmpty()) {
            despatchprovinceSelect = ""
            despatchcitySelect = ""
            despatchdisSelect = ""
        } else {
            this[0].also { cityAddress ->
                despatchprovinceSelect = cityAddress.pro?.areaName ?: ""
                despatchcitySelect = cityAddress.city?.areaName ?: ""
                despatchdisSelect = cityAddress.area?.areaName ?: ""
            }
        }
    }
    // 目的地
    this@toReqOnceMoreHugeOrderPage.endAddress.run {
        if (isEmpty()) {
            multiDeliverAddressList = ""
        } else {
            var isAllState = false
            val list: MutableList<DeliverAddress> = mutableListOf()
            this.forEach {
                if (TextUtils.equals("全国", it.pro?.areaName)) {
                    isAllState = true
                }
                list.add(
                    DeliverAddress(
                        it.pro?.areaName ?: "",
                        it.city?.areaName ?: "",
                        it.area?.areaName ?: ""
                    )
                )
            }

            multiDeliverAddressList =
                if (isAllState) "" else if (!list.isNullOrEmpty()) JsonUtil.toJson(list) else ""
        }
    }

    presetFlag = this@toReqOnceMoreHugeOrderPage.presetFlag
}
