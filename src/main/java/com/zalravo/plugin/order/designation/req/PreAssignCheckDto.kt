/*
 * Pre-assign check result with a radius-limit state starting at "0" and an optional plate color.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

data class PreAssignCheckDto(
    var delistLimitRadiusState: String = "0",
    /** 车牌颜色 */
    var plateColor: String? = null
) : ResultData()
