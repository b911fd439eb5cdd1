/*
 * A ResultData response carrying awardType and integral, both nullable strings that default to
 * null.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

data class RspSendCargoShareReward(
        var awardType: String? = null,
        var integral: String? = null
) : ResultData()
