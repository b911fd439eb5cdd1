/*
 * Central navigation entry points. skipMiniProgram launches a WeChat mini program. skipRouter
 * turns a route string and a parameter map into an ARouter navigation. skipRouterFormUri parses a
 * route URI carrying a JSON pageParams query into that map, then delegates to skipRouter.
 * skipRouter lets SpecialRouteInterceptor claim the route first, and saves any callback in
 * callBackMap under the route path.
 */
package com.zalravo.comm.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.calvidor.lib.AppCacheManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.zlog.ZLog
import java.io.Serializable
import kotlin.jvm.JvmStatic

object RouterUtils {
    /**
     * Keyed by route path. A later navigation to the same path replaces the earlier callback, and
     * nothing here removes entries.
     */
    var callBackMap: MutableMap<String, RouterCallBack> = mutableMapOf()

    /**
     *@param appId 小程序原始id
     *@param path 拉起小程序后的路径, 默认 pages/index/index
     */
    @JvmStatic
    fun skipMiniProgram(context: Context, appId: String?, path: String?) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID")
        api.registerApp("WECHAT_APP_ID")
        // If WeChat is missing, the user gets a toast and no request is sent.
        if (!api.isWXAppInstalled) {
            Toast.makeText(context, "请先安装微信!", Toast.LENGTH_LONG).show()
            return
        }
        val request = WXLaunchMiniProgram.Req()
        // A null appId falls back to the default mini program, so callers may pass null for both
        // arguments.
        request.userName = appId ?: "MINI_PROGRAM_ID"
        request.path = path ?: "pages/index/index" // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // 2: 体验版, 0: 正式版
        request.miniprogramType =
            if (HttpURLConfig.isDebug()) 2 else 0
        api.sendReq(request)
    }

    /**
     *@param uri 跳转url
     *@param params 跳转参数
     */
    @JvmStatic
    fun skipRouter(uri: String, params: Map<String, Any?>?) {
        skipRouter(uri, params, null)
    }

    /**
     *@param uri 跳转url
     *@param params 跳转参数
     *@param routerCallBack 跳转回调
     */
    @JvmStatic
    fun skipRouter(uri: String, params: Map<String, Any?>?, routerCallBack: RouterCallBack?) {
        ZLog.i("跳转路由", uri + "?pageParams=" + JsonUtil.toJson(params));
        //特殊处理
        val handle = SpecialRouteInterceptor.handle(uri, params)
        // When the special handler returns true, the route is treated as done: no callback is
        // stored and ARouter is not called.
        if (handle) {
            return
        }

        //路由
        val path = Uri.parse(uri).path
        path ?: return
        routerCallBack?.let { callBackMap[path] = it }
        val postcard: Postcard = ARouter.getInstance().build(path)
        params?.keys?.forEach {
            val value = params[it]
            // Branch order matters. String is tested before CharSequence, and every boxed number
            // and Boolean is tested before Serializable, because those types also implement the
            // later interfaces. Null values and values matching no branch are skipped without
            // error.
            when (value) {
                is String -> {
                    postcard.withString(it, value)
                }
                is CharSequence -> {
                    postcard.withCharSequence(it, value)
                }
                is Int -> {
                    postcard.withInt(it, value)
                }
                is Boolean -> {
                    postcard.withBoolean(it, value)
                }
                is Long -> {
                    postcard.withLong(it, value)
                }
                is Double -> {
                    postcard.withDouble(it, value)
                }
                is Float -> {
                    postcard.withFloat(it, value)
                }
                is Bundle -> {
                    postcard.withBundle(it, value)
                }
                is Serializable -> {
                    postcard.withSerializable(it, value)
                }
            }
        }
        // If the target activity is already in the task, the activities above it are finished.
        postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
    }

    /**
     *@param uri 跳转url
     */
    @JvmStatic
    fun skipRouterFormUri(uri: String, routerCallBack: RouterCallBack?) {
        val parseUri = Uri.parse(uri)
        // A URI without a path reports failure both as a toast and through the callback, with code
        // "-1" and a message, then stops.
        if (TextUtils.isEmpty(parseUri.path)) {
            Toast.makeText(
                AppCacheManager.getApplication(),
                "路由非法不支持跳转,请检查应用版本!",
                Toast.LENGTH_SHORT
            ).show()

            val hashMap = mutableMapOf<String, Any>(
                "code" to "-1", "msg" to "路由非法不支持跳转,请检查应用版本!"
            )
            routerCallBack?.let {
                it.callBack(hashMap)
            }
            return
        }
        val path = parseUri.path
        val params: String =
            if (uri.contains("pageParams=")) uri.split("pageParams=")[1] else ""
        var paramHashMap: HashMap<String, Any> = HashMap<String, Any>()
        if (!TextUtils.isEmpty(params)) {
            paramHashMap = JSON.parseObject(params,
                object : TypeReference<HashMap<String, Any>>() {})
        }
        // Only the path is passed on, so skipRouter receives "/a" rather than the full URI. The
        // non-null assertion holds because an empty path already returned above.
        skipRouter(path!!, paramHashMap, routerCallBack)
    }
}
