/*
 * Response carrying one enable/disable state on top of ResultData.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspStatus(
        var state: String? = null//0 禁用 1启用
) : ResultData()
