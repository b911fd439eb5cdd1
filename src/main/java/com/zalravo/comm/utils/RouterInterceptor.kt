/*
 * ARouter interceptor that takes over navigation to /web/page and opens a web view itself, while
 * every other route continues down the chain. The showTitle extra picks the screen: "1" opens
 * X5WebActivity with a title bar, and anything else, including a missing value, opens the plugin
 * server's untitled web view. Both screens receive the uri extra as a string.
 */
package com.zalravo.comm.utils

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.version.sdk.ZVersionManager

@Route(path = "/web/RouterInterceptor",priority = 1)
class RouterInterceptor :IInterceptor{
    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // The web screen is started from the activity that the version manager reports as current,
        // not from a context carried by the Postcard.
        val currentActivity = ZVersionManager.getInstance().currentActivity
        if(postcard != null && postcard.path=="/web/page"){
            if(TextUtils.equals("1",postcard.extras.getString("showTitle"))){
                X5WebActivity.startContentUI(currentActivity,postcard.extras.get("uri")?.toString())
            }else{
                AMainServer.getPluginServer().openNoTitleWebView(currentActivity,postcard.extras.get("uri")?.toString())
            }
        }else{
            callback?.onContinue(postcard)
        }
    }
}
