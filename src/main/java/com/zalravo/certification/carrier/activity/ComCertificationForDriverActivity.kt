/*
 * Opens the React Native page "CyrAuthAllPage" through the plugin server, either bare or with a
 * JSON launch argument carrying a doCommit string. When the context is non-null, its class name is
 * logged first.
 */
package com.zalravo.certification.carrier.activity

import android.content.Context
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.zlog.ZLog

class ComCertificationForDriverActivity {
    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            context?.apply {
                ZLog.i("UserAuthentActivity3", this.javaClass.name)
            }
            AMainServer.getPluginServer().openReactNativeActivity(context, "CyrAuthAllPage");
        }

        @JvmStatic
        fun jumpPageFromCommit(context: Context?, doCommit: String) {
            context?.apply {
                ZLog.i("UserAuthentActivity4", this.javaClass.name)
            }
            // Wraps doCommit in a single-key map so the page receives {"doCommit": value} as its
            // serialized argument.
            val map = HashMap<String, String>()
            map.put("doCommit", doCommit)
            val value = JsonUtil.toJson(map)
            AMainServer.getPluginServer().openReactNativeActivity(context, "CyrAuthAllPage", value);
        }
    }
}
