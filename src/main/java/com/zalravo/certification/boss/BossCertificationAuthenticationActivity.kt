/*
 * Exposes a static jumpPage that has the plugin server open the React Native page
 * CertificationAuthenticationPage for the given context.
 */
package com.zalravo.certification.boss

import android.content.Context

import com.zalravo.comm.pluginserver.AMainServer

class BossCertificationAuthenticationActivity {
    companion object {
        @JvmStatic
        fun jumpPage(context: Context?){
            AMainServer.getPluginServer()
                .openReactNativeActivity(context, "CertificationAuthenticationPage")
        }
    }
}
