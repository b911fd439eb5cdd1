package com.zalravo.comm.utils

import android.net.Uri
import com.zalravo.comm.config.RouterConfig
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.version.sdk.ZVersionManager

/**
 * Routes that open no ARouter page. The React Native route ("/react/page") opens the screen named
 * by "page" with "data" (a JSON text) as its properties; when there is no "data", the other
 * parameters are handed over as JSON instead.
 */
object SpecialRouteInterceptor {

    /** True when the route was handled here and RouterUtils must not route it further. */
    @JvmStatic
    fun handle(uri: String, params: Map<String, Any?>?): Boolean {
        if (Uri.parse(uri).path != RouterConfig.ReactRouter.PATH) {
            return false
        }
        // A React route without "page" still counts as handled, so nothing opens.
        val page = params?.get("page")?.toString() ?: return true
        val data = params["data"]
        val properties = when (data) {
            is String -> data
            // Without "data", every parameter except "page" becomes the properties: {page=A, id=3}
            // gives {"id":3}.
            null -> JsonUtil.toJson(params.filterKeys { it != "page" })
            else -> JsonUtil.toJson(data)
        }
        // With no current activity to start from, the route counts as handled and nothing opens.
        val activity = ZVersionManager.getInstance().currentActivity ?: return true
        AMainServer.getPluginServer()?.openReactNativeActivity(activity, page, properties)
        return true
    }
}
