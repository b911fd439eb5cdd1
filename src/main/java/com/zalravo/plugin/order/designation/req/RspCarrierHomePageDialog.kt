/*
 * Wraps home page dialog data in the shared ResultData response.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * data defaults to null, so callers must check it.
 */
data class RspCarrierHomePageDialog(var data: RspCarrierHomePageDialogData? = null) : ResultData() {
}
