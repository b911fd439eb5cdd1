/*
 * Opens the React Native page registered as "CyrCarAddPage" through the plugin server; the class
 * holds no state.
 */
package com.zalravo.certification.carrier.vehicle

import android.content.Context

import com.zalravo.comm.pluginserver.AMainServer

class CertificationAddNewVehicleActivity {
    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            AMainServer.getPluginServer().openReactNativeActivity(context, "CyrCarAddPage")
        }
    }
}
