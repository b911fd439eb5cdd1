/*
 * Cold-chain transport check result: ResultData fields plus a required controlCarFlag string.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

data class CheckColdChainTransportationDto(
    var controlCarFlag: String
) : ResultData()
