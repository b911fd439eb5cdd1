/*
 * Builds an add-or-edit route request from one listed route item.
 */
@file:JvmName("ReqQueryCommonRunlineListKt")

package com.zalravo.plugin.order.source.route.req

fun RspRunlineItem.toReqAddOrEditRunline():ReqAddOrEditRunline{
    // Arguments go by position, so their order must match ReqAddOrEditRunline's constructor.
    return ReqAddOrEditRunline(runlinelistStart,runlinelistEnd,vehicleType,vehicleLength,commonRouteId)
}
