/*
 * Carries coupon tip text and count as strings that default to empty, never null.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspQueryUserCouponStaDto(
    //提示文案
    val friendlyTips: String = "",
    //用户的红包数量
    val couponNumber: String = ""
) : ResultData()
