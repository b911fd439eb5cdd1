/*
 * Opens the BillReceiptReservationPage React Native screen through the plugin server with the
 * order id.
 */
package com.zalravo.plugin.order.bill

import android.content.Context

import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.JsonUtil

class BillReceiptReservationActivity {
    companion object {
        @JvmStatic
        fun jumpPage(context: Context?, orderId: String?) {
            // A null order id is sent as an empty string.
            AMainServer.getPluginServer().openReactNativeActivity(context, "BillReceiptReservationPage", JsonUtil.toJson(hashMapOf("orderId" to (orderId ?: ""))))
        }
    }
}
