/*
 * Holds order money restriction state: nullable string, null by default.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspCheckCarrierOrderMoneyRestriction(var orderMoneyRestrictionState: String? = null) : ResultData()
