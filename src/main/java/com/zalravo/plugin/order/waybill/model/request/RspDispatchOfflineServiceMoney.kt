/*
 * Holds offline money as nullable string, empty by default.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspDispatchOfflineServiceMoney(var offLineMoney: String? = "") : ResultData()
