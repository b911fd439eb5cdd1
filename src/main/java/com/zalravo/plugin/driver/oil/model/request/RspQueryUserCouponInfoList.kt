/*
 * Holds nullable coupon text fields, each defaulting to null, with no logic.
 */
package com.zalravo.plugin.driver.oil.model.request

class RspQueryUserCouponInfoList(
    //下方文字
    val textUnder: String? = null,
    //优惠券数量
    val textNum: String? = null,
    //文案类型（判断是否显示领取提示）
    val textType: String? = null,
)
