/*
 * Response payload carrying a nullable boss warning type string, empty by default.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

data class BossCarrierThreshildWarning(
    var bossWarningType:String? = ""
) : ResultData()
