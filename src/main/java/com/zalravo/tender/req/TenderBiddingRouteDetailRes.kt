/*
 * Route detail response with despatch and deliver province and city, distance, estimated duration
 * and other fields, all nullable strings.
 */
package com.zalravo.tender.req

import com.zalravo.comm.http.entity.ResultData

data class TenderBiddingRouteDetailRes(
    val routeName: String?,
    val routeType: String?,
    val despatchPro: String?,
    val despatchCity: String?,
    val deliverPro: String?,
    val deliverCity: String?,
    val distance: String?,
    val estimatedDuration: String?,
    val routeBewrite: String?
) : ResultData()
