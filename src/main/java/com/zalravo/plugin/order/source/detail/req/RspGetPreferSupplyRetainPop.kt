/*
 * Reply body for ReqGetPreferSupplyRetainPop; all three fields are nullable strings.
 */
package com.zalravo.plugin.order.source.detail.req

import com.zalravo.comm.http.entity.ResultData

data class RspGetPreferSupplyRetainPop(
    var policyId: String? = null,
    var recommendNum: String? = null,
    var wlConfig: String? = null
) : ResultData()
