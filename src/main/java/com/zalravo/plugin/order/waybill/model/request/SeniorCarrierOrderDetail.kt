/*
 * Response that wraps a single OrderDetail in rootArray, which has no default.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

data class SeniorCarrierOrderDetail(
        var rootArray: OrderDetail
) : ResultData()
