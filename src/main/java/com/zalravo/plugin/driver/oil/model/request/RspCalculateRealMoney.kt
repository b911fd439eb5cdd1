/*
 * Carries a real-money calculation response as seven amount and coupon fields, each a nullable
 * string defaulting to empty, extending ResultData.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspCalculateRealMoney(
    val totalMoney: String? = "",
    val money: String? = "",
    val discountMoney: String? = "",
    val activeDiscountMoney: String? = "",
    val enableActiveCouponCumulation: String? = "",
    val activeCouponTypeNo: String? = "",
    val prepayDiscountAmount: String? = ""
) : ResultData()
