/*
 * Gives Java callers a static jumpPage that routes through the plugin server to open the React
 * Native page CertificationAuthenticationNoPassPage; the class holds no state.
 */
package com.zalravo.certification.boss

import android.content.Context

import com.zalravo.comm.pluginserver.AMainServer

class BossCertificationAuthenticationNoPassActivity {
    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            AMainServer.getPluginServer()
                .openReactNativeActivity(
                    context,
                    "CertificationAuthenticationNoPassPage"
                )
        }
    }
}
