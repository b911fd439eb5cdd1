/*
 * Carries a single nullable advanceCouponReminder String as ResultData, empty by default.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

data class PolicyyActivityCouponMoney(
    var advanceCouponReminder:String? = ""
) : ResultData()
