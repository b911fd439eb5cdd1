/*
 * Routes six JS method names to certificate, main-app and phone actions, passing the activity and,
 * where needed, params converted to a HashMap (null when params is null). run does not touch the
 * promise, and a name outside the six does nothing.
 */
package com.zalravo.pluginreact.rnextension

import android.app.Activity
import com.facebook.react.bridge.ReadableMap
import com.zalravo.comm.pluginserver.ACertificateServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.pluginreact.ReactNativeExtension

class CertificateReactNativeExtension : ReactNativeExtension {
    override fun run(
        activity: Activity?,
        methodName: String?,
        params: ReadableMap?,
        promise: com.facebook.react.bridge.Promise?
    ) {
        // Activity is nullable here, unlike in the other extensions, and is forwarded as is.
        when (methodName) {
            "skipMemberCertificateUpdate" -> ACertificateServer.getPluginServer()
                .skipMemberCertificateUpdate(activity, params?.toHashMap());

            "skipCarCertificateUpdate" -> ACertificateServer.getPluginServer()
                .skipCarCertificateUpdate(activity, params?.toHashMap());

            "gotoTrailerVehicleActivity" -> ACertificateServer.getPluginServer()
                .gotoTrailerVehicleActivity(activity, params?.toHashMap());

            "jumpToHome" -> {
                AMainServer.getPluginServer().jumpToHome(activity);
            }

            "openLogin" -> {
                AMainServer.getPluginServer().openLogin(activity);
            }

            "callPhone" -> {
                // The number is fixed in code, and params are not read for this call.
                PhoneUtil.callPhone(activity, "400-000-0000")
            }
        }

    }

    override fun getKey(): String = "CertificateReactNativeExtension"
}
