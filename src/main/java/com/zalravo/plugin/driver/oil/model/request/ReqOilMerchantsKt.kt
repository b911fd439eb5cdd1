/*
 * Extensions that turn RspOilMerchant fields into list text: distance joined with services, a
 * price unit and a placeholder price.
 */
@file:JvmName("ReqOilMerchantsKt")

package com.zalravo.plugin.driver.oil.model.request

import android.text.TextUtils

fun RspOilMerchant.moreServiceStr(): String =
    if (!TextUtils.isEmpty(stationDistance) && !TextUtils.isEmpty(moreService)) {
        // For example, "3.2" and "洗车" give "3.2km | 洗车"; if both are empty, the result is "".
        stationDistance + "km | " + moreService
    } else if (!TextUtils.isEmpty(stationDistance) && TextUtils.isEmpty(moreService)) {
        stationDistance + "km"
    } else if (TextUtils.isEmpty(stationDistance) && !TextUtils.isEmpty(moreService)) {
        moreService ?: ""
    } else {
        ""
    }

fun RspOilMerchant.stationTypeStr(): String {
    return if (TextUtils.isEmpty(moreService)) {
        "/升"
    } else {
        // Services that mention 天然气 are priced per kilogram; everything else is priced per litre.
        if (moreService!!.contains("天然气")) {
            "/公斤"
        } else {
            "/升"
        }
    }
}

fun RspOilMerchant.oilMinPriceStr(): String {
    // Shows "--" when the station has no minimum price.
    return oilMinPrice ?: "--"
}
