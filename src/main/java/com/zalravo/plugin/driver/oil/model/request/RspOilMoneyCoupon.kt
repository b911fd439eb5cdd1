/*
 * Money coupon response whose three fields are non-null strings defaulting to empty.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspOilMoneyCoupon(
        var couponRecordCode: String = "",
        var couponUnitMoney: String = "",
        var couponTypeId: String = ""
) : ResultData()
