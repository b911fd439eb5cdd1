/*
 * Result of the risk face record check: verify status and record id.
 */
package com.zalravo.plugin.order.source.pick.model

import com.zalravo.comm.http.entity.ResultData

data class RspCheckRiskFaceRecord(
        val userVerifyStatus: String? = "",
        val recordId: String? = ""
) : ResultData()
