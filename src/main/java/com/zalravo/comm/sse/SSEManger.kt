/*
 * Opens a server-sent event stream for a logged-in user and copies selected events into a UI
 * cache. openSSE first registers Gson parsers in SseParser.registry, keyed by event name, and does
 * this only once per process. It then subscribes to SseService._events with one filtered flow per
 * event name and stores each typed payload in UILifecycleCache under an "sse_" key. Only after
 * that does it build the headers and SseConfig and call SseService.connect, so events from the new
 * connection already have a parser and a listener.
 */
package com.zalravo.comm.sse

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.google.gson.reflect.TypeToken
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.utils.UtilLog
import com.calvidor.lib.utils.UtilTool
import com.calvidor.lib.utils.cache.UILifecycleCache
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.req.RspQueryAuditTimeConfig
import com.zalravo.comm.sse.base.SseConfig
import com.zalravo.comm.sse.base.SseParser
import com.zalravo.comm.sse.base.SseService
import com.zalravo.comm.sse.base.observe
import com.zalravo.comm.sse.model.DictEvent
import com.zalravo.comm.sse.model.PatternDictConfigEvent
import com.zalravo.comm.sse.model.ResQueryLicensePendingNum
import com.zalravo.comm.sse.model.RespLine
import com.zalravo.comm.sse.model.RspExamineStatus
import com.zalravo.comm.sse.model.RspQueryAvatarBorder
import com.zalravo.comm.sse.model.RspTutorialEntranceEvent
import com.zalravo.comm.sse.model.RspUserAuditPassVehicle
import com.zalravo.comm.utils.JsonUtil
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Keeps no instance state; the only state is the companion flag, which every instance of this
 * class shares.
 */
class SSEManger {

    companion object {
        /**
         * Set by the first openSSE call, so later calls from any instance skip re-registering the
         * same nine event names.
         */
        private var parserRegistered = false
    }

    /// 打开SSE
    fun openSSE(activity: FragmentActivity, login: ELogin) {
        // Each registry entry maps an event name to a lambda that turns the event's raw data
        // string into a typed object; "dict" is parsed as a list of string maps and wrapped in
        // DictEvent.
        if (!parserRegistered) {
            // 字典-车辆配版
            SseParser.registry["dict"] = { e ->
                val list: List<Map<String, String>> = SseParser.gson.fromJson(
                    e,
                    object : TypeToken<List<Map<String, String>>>() {}.type
                )
                DictEvent(list)
            }
            // 承运人催促审核时间配置
            SseParser.registry["CarrierUrge"] = { e ->
                SseParser.gson.fromJson(e, RspQueryAuditTimeConfig::class.java)
            }
            // 页面风格字典配置——个人中心
            SseParser.registry["ThemeStyle"] = { e ->
                SseParser.gson.fromJson(e, PatternDictConfigEvent::class.java)
            }
            // 新手引导功能入口字典配置——个人中心
            SseParser.registry["BGuide"] = { e ->
                SseParser.gson.fromJson(e, RspTutorialEntranceEvent::class.java)
            }
            // 审核开关
            SseParser.registry["TradeExamine"] = { e ->
                SseParser.gson.fromJson(e, RspExamineStatus::class.java)
            }
            // 8.2查询用户是否有审核通过的车
            SseParser.registry["UserPassedVehicle"] = { e ->
                SseParser.gson.fromJson(e, RspUserAuditPassVehicle::class.java)
            }
            // 8.2查询证件管理待处理数量
            SseParser.registry["LicensePendingNum"] = { e ->
                SseParser.gson.fromJson(e, ResQueryLicensePendingNum::class.java)
            }
            // 在线客服链接
            SseParser.registry["OnLineUrl"] = { e ->
                SseParser.gson.fromJson(e, RespLine::class.java)
            }
            // 查询用户头像边框 [样式]
            SseParser.registry["AvatarBorder"] = { e ->
                SseParser.gson.fromJson(e, RspQueryAvatarBorder::class.java)
            }
            // Set only after all nine assignments above, so a later call never sees a half-filled
            // registry.
            parserRegistered = true
        }

        // FragmentActivity is a LifecycleOwner, so this cast holds; the activity is passed to
        // every observe call below.
        val lifecycleOwner = activity as LifecycleOwner

        // 字典
        SseService._events
            .filter { it.event == "dict" && it.data is DictEvent }
            .map { it.data as DictEvent }
            .observe(lifecycleOwner) { dict ->
                UtilLog.d("SSE", "收到 车辆配置:${JsonUtil.toJson(dict)}")
                // Each flow checks both the event name and the data's type, so the cast in map
                // cannot fail; an event whose name matches but whose data is another type is
                // dropped.
                UILifecycleCache.put("sse_dict", dict)
            }

        // 承运人催促审核时间配置
        SseService._events
            .filter { it.event == "CarrierUrge" && it.data is RspQueryAuditTimeConfig }
            .map { it.data as RspQueryAuditTimeConfig }
            .observe(lifecycleOwner) { dict ->
                UtilLog.d("SSE", "收到  查询用户审核时间配置 :${JsonUtil.toJson(dict)}")
                // Later events with the same name replace the value under this key, so it holds
                // the most recent payload.
                UILifecycleCache.put("sse_rspQueryAuditTimeConfig", dict)
            }

        // 查询证件管理待处理数量
        SseService._events
            .filter { it.event == "LicensePendingNum" && it.data is ResQueryLicensePendingNum }
            .map { it.data as ResQueryLicensePendingNum }
            .observe(lifecycleOwner) { dict ->
                UtilLog.d("SSE", "收到  8.2查询证件管理角标 :${JsonUtil.toJson(dict)}")
                UILifecycleCache.put("sse_LicensePendingNum", dict)
            }
        // 8.2查询用户是否有审核通过的车
        SseService._events
            .filter { it.event == "UserPassedVehicle" && it.data is RspUserAuditPassVehicle }
            .map { it.data as RspUserAuditPassVehicle }
            .observe(lifecycleOwner) { dict ->
                UtilLog.d("SSE", "收到  8.2查询用户是否有审核通过的车 :${JsonUtil.toJson(dict)}")
                UILifecycleCache.put("sse_UserPassedVehicle", dict)
            }
        // 9.1 查询在线客服链接
        SseService._events
            .filter { it.event == "OnLineUrl" && it.data is RespLine }
            .map { it.data as RespLine }
            .observe(lifecycleOwner) { dict ->
                UtilLog.d("SSE", "收到  9.1查询在线客服链接 :${JsonUtil.toJson(dict)}")
                UILifecycleCache.put("sse_OnLineUrl", dict)
            }

        // The app version is read from the application context, not from the activity passed in.
        val version = UtilTool.getVersion(AppCacheManager.getApplication())
        // userType falls back to an empty string when the login has none; the other header values
        // are fixed.
        val headers = mapOf<String, String>(
            "currentVersion" to version,
            "clientType" to "ANDROID",
            "appNameType" to "2",
            "userType" to (login.userType ?: ""),
            "type" to "2"
        )
        val config = SseConfig(
            url = HttpURLConfig.getSSEUrl(),
            useId = login.userId,
            headers = headers,
        )
        // Called last, after the parsers and observers above are in place; each call to openSSE
        // also adds a new set of five observers.
        SseService.connect(config)
    }

}
