/*
 * Opens the React Native page "CysCarAddPage" through the plugin server; the class holds nothing
 * else.
 */
package com.zalravo.certification.cys

import android.content.Context
import com.zalravo.comm.pluginserver.AMainServer

class CysVehicleNewActivity {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            AMainServer.getPluginServer().openReactNativeActivity(context, "CysCarAddPage")
        }
    }
}
