/*
 * Result payload holding total, member and vehicle pending license counts, all as strings.
 */
package com.zalravo.comm.sse.model

import com.zalravo.comm.http.entity.ResultData

data class ResQueryLicensePendingNum(
    var totalLicensePendingNum: String,
    var memberLicensePendingNum: String,
    var vehicleLicensePendingNum: String,
) : ResultData()
