/*
 * Routes to the scan-picking React page rather than launching this activity: start wraps qrCodeId
 * in a one-key map, serializes it to JSON and passes it as the page's data parameter.
 */
package com.zalravo.plugin.order.waybill.cyr

import android.content.Context
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel

class ScanCodeConfirmClaimActivity : AbstractLifecycleActivity<WaybillCyrModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, qrCodeId: String) {
            val pm = mapOf("qrCodeId" to qrCodeId)
            val param = hashMapOf("page" to "OrderCyrScanPickingPage", "data" to JsonUtil.toJson(pm))
            RouterUtils.skipRouter("zczy://driver/react/page", param)
        }
    }
}
