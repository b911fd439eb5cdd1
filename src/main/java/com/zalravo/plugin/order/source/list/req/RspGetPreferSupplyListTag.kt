/*
 * Holds policyId, integralNum and awardType as nullable strings, each defaulting to null.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

data class RspGetPreferSupplyListTag(
    var policyId: String? = null,
    var integralNum: String? = null,
    var awardType: String? = null
) : ResultData()
