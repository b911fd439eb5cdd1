/*
 * Exposes a static start that has the plugin server open the React Native page BossCarAddPage; the
 * context is passed through unchanged.
 */
package com.zalravo.certification.boss

import android.content.Context

import com.zalravo.comm.pluginserver.AMainServer

class BossVehicleNewActivity {

    companion object{
        /**
         * 新增车辆
         */
        @JvmStatic
        fun start(context: Context?){
            AMainServer.getPluginServer()
                    .openReactNativeActivity(context, "BossCarAddPage")
        }
    }
}
