package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * Unlike RspCalculateRealMoney, the last three fields are non-null Strings, so code reading them
 * needs no null check; amounts remain strings to parse.
 */
data class RspCalculateRealMoneyNew(
    val totalMoney: String? = "",
    val money: String? = "",
    val discountMoney: String? = "",
    val activeDiscountMoney: String? = "",
    val enableActiveCouponCumulation: String = "",//	String	T	是否可叠加 0否 1是
    val activeCouponTypeNo: String = "",//	String	T	活动类型编号 A012入住新惠选，A018油电脱敏商品实验
    val prepayDiscountAmount: String = "",
) : ResultData()
