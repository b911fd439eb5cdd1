/*
 * Fills the nearby-goods request's filter strings from the user's selections. The two address
 * setters map city selections to DeliverAddress entries and serialize them with JsonUtil.toJson.
 * They write an empty string instead when the input is null or empty, or when any province name is
 * "全国" or that side's own marker. setFilterData builds slash-joined vehicle type and length
 * strings from the chosen types, the chosen lengths and the history entries, and isStartWithNumber
 * decides where each history entry goes. Each setter writes only its own fields, so they can be
 * called in any order.
 */
@file:JvmName("ReqQueryNearbySourceOfGoodsKt")

package com.zalravo.plugin.order.source.bean.req

import android.text.TextUtils

import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData

/**
 * A null list clears the field. The map builds a DeliverAddress for every entry, even after a
 * marker is seen, so the markers only decide the final value: entries "全国" and a named province
 * still give "". Missing pro, city or area names become empty strings.
 */
fun ReqQueryNearbySourceOfGoods.setDespatchCityAddress(eCityAddress: List<ECityAddress>?) {
    if (eCityAddress == null) {
        multiDespatchAddressStr = ""
    } else {
        var isAll = false
        val addresses = eCityAddress.map { address ->
            if (TextUtils.equals("全国", address.pro?.areaName)) {
                isAll = true
            } else {
                if (TextUtils.equals("启运地", address.pro?.areaName)) {
                    isAll = true
                }
            }
            DeliverAddress(
                pro = (address.pro?.areaName ?: ""),
                city = (address.city?.areaName ?: ""),
                area = (address.area?.areaName ?: ""),
            )
        }
        // An empty list also gives an empty string, the same result as a marker.
        multiDespatchAddressStr = if (!isAll && addresses.isNotEmpty()) {
            JsonUtil.toJson(addresses)
        } else {
            ""//多地址启运地爲空
        }
    }
}

/**
 * Same steps as setDespatchCityAddress, except that the second marker is "目的地" and the result goes
 * to multiDeliverAddressStr.
 */
fun ReqQueryNearbySourceOfGoods.setDeliveryCityAddress(eCityAddress: List<ECityAddress>?) {
    if (eCityAddress == null) {
        multiDeliverAddressStr = ""
    } else {
        var isAll = false
        val addresses = eCityAddress.map { address ->
            if (TextUtils.equals("全国", address.pro?.areaName)) {
                isAll = true
            } else {
                if (TextUtils.equals("目的地", address.pro?.areaName)) {
                    isAll = true
                }
            }
            DeliverAddress(
                pro = (address.pro?.areaName ?: ""),
                city = (address.city?.areaName ?: ""),
                area = (address.area?.areaName ?: ""),
            )
        }
        multiDeliverAddressStr = if (!isAll && addresses.isNotEmpty()) {
            JsonUtil.toJson(addresses)
        } else {
            ""//多地址目的地爲空
        }
    }
}

/**
 * historys is read once and feeds both passes: the type pass keeps the entries isStartWithNumber
 * rejects, and the length pass keeps the ones it accepts.
 */
fun ReqQueryNearbySourceOfGoods.setFilterData(filterSearchData: FilterSearchData) {
    val historys = filterSearchData.historys
    filterSearchData.types.also { types ->
        vehicleTypeStr = if (types == null) {
            if (historys.isNullOrEmpty()) {
                ""
            } else {
                val sb = StringBuffer()
                historys.forEach {
                    if (!isStartWithNumber(it.value)) {
                        sb.append("/${it.value}")
                    }
                }
                if (sb.isNotEmpty()) {
                    // Every value was appended with a leading "/", so dropping the first character
                    // leaves a slash-joined list, e.g. "/A/B" becomes "A/B". The guard stops
                    // deleteCharAt throwing on an empty buffer.
                    sb.deleteCharAt(0)
                }
                sb.toString()
            }
        } else {
            val sb = StringBuffer()
            // Chosen types come first, then the qualifying history entries; duplicates are not
            // removed.
            types.forEach {
                sb.append("/${it.value}")
            }
            historys?.forEach {
                if (!isStartWithNumber(it.value)) {
                    sb.append("/${it.value}")
                }
            }
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(0)
            }
            sb.toString()
        }
    }
    filterSearchData.lengths.also { lengths ->
        vehicleLengthStr = if (lengths == null) {
            if (historys.isNullOrEmpty()) {
                ""
            } else {
                val sb = StringBuffer()
                historys.forEach {
                    if (isStartWithNumber(it.value)) {
                        sb.append("/${it.value}")
                    }
                }
                if (sb.isNotEmpty()) {
                    sb.deleteCharAt(0)
                }
                sb.toString()
            }
        } else {
            val sb = StringBuffer()
            lengths.forEach {
                sb.append("/${it.value}")
            }
            // For example, length "4.2" plus a history entry "6.8" that isStartWithNumber accepts
            // gives "4.2/6.8".
            historys?.forEach {
                if (isStartWithNumber(it.value)) {
                    sb.append("/${it.value}")
                }
            }

            if (sb.isNotEmpty()) {
                sb.deleteCharAt(0)
            }
            sb.toString()
        }
    }
}
