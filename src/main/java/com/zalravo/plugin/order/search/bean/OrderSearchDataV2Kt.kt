/*
 * Converts the order search filters into two paged request objects that receive identical field
 * values and differ only in request type. Both set the page size to 10 and copy the text filters
 * as they are. Each address list is encoded through one private helper, which yields an empty
 * string when no address filter applies and otherwise a JSON array of province, city and area
 * names.
 */
@file:JvmName("OrderSearchDataV2Kt")

package com.zalravo.plugin.order.search.bean

import android.text.TextUtils

import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.rewark.req.ReqQueryHugeOrderSource
import com.zalravo.plugin.order.rewark.req.ReqQueryMarketingActivitiesOrderList
import com.zalravo.plugin.order.source.bean.req.DeliverAddress

private fun formatAddress(data: List<ECityAddress>): String {
    var allAddress = false
    val deliverAddressList: MutableList<DeliverAddress> = mutableListOf()
    if (data.isNotEmpty()) {
        for (dataBean in data) {
            val provinceName = dataBean.pro?.areaName ?: ""
            // A province named 全国 marks a nationwide selection; the flag is set but the loop still
            // keeps building the list.
            if (TextUtils.equals("全国", provinceName)) {
                allAddress = true
            }

            val cityName = dataBean.city?.areaName ?: ""
            val countryName = dataBean.area?.areaName ?: ""
            deliverAddressList.add(
                DeliverAddress(
                    pro = provinceName,
                    city = cityName,
                    area = countryName
                )
            )
        }
    }
    // An empty string means no address filter: [全国] or [] both return "", while one entry with
    // only a province gives a one-element JSON array with a blank city and area.
    return if (allAddress || deliverAddressList.isEmpty()) {
        ""
    } else {
        JsonUtil.toJson(deliverAddressList)
    }
}

/**
 * Page size is fixed at 10.
 */
fun OrderSearchDataV2.toReqQueryMarketingActivitiesOrderList(
    activityId: String,
    nowPage: Int
): com.zalravo.plugin.order.rewark.req.ReqQueryMarketingActivitiesOrderList {
    return com.zalravo.plugin.order.rewark.req.ReqQueryMarketingActivitiesOrderList(
        activityId = activityId,
        nowPage = nowPage,
        pageSize = 10,
        cargoName = cargoName,
        multiDespatchAddressStr = formatAddress(startAddress),
        multiDeliverAddressStr = formatAddress(endAddress),
        despatchStart = despatchStart,
        despatchEnd = despatchEnd,
        presetFlag = presetFlag
    )
}

/**
 * Same mapping as the marketing-activities request, but it builds the huge order source query
 * instead.
 */
fun OrderSearchDataV2.toReqQueryHugeOrderSource(
    activityId: String,
    nowPage: Int
): com.zalravo.plugin.order.rewark.req.ReqQueryHugeOrderSource {

    return com.zalravo.plugin.order.rewark.req.ReqQueryHugeOrderSource(
        activityId = activityId,
        nowPage = nowPage,
        pageSize = 10,
        cargoName = cargoName,
        multiDespatchAddressStr = formatAddress(startAddress),
        multiDeliverAddressStr = formatAddress(endAddress),
        despatchStart = despatchStart,
        despatchEnd = despatchEnd,
        presetFlag = presetFlag,
    )
}
