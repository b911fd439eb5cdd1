/*
 * Serves the JS calls getNativeCache and removeNativeCache by reading or deleting an
 * AppCacheManager entry stored under params.key. run dispatches on the method name, and each path
 * builds a fresh response map with a string code of "0" or "-1" plus a msg, then resolves the
 * promise with it. Failures, including an empty key, an unknown method and thrown exceptions, are
 * resolved as error maps rather than rejected, so JS must check code.
 */
package com.zalravo.pluginreact.rnextension

import android.app.Activity
import com.facebook.react.bridge.ReadableMap
import com.calvidor.lib.AppCacheManager
import com.zalravo.pluginreact.ReactNativeExtension

class CacheReactNativeExtension : ReactNativeExtension {
    override fun run(
        activity: Activity,
        methodName: String?,
        params: ReadableMap?,
        promise: com.facebook.react.bridge.Promise?
    ) {
        // Unknown names resolve with code -1 instead of rejecting; when promise is null, no reply
        // is sent.
        when (methodName) {
            "getNativeCache" -> getNativeCache(params, promise)
            "removeNativeCache" -> removeNativeCache(params, promise)
            else -> {
                val error = com.facebook.react.bridge.Arguments.createMap()
                error.putString("code", "-1")
                error.putString("msg", "方法不存在")
                promise?.resolve(error)
            }
        }
    }

    private fun getNativeCache(
        params: ReadableMap?,
        promise: com.facebook.react.bridge.Promise?
    ) {
        try {
            // A null params and a null key both become empty and are refused before
            // AppCacheManager is touched.
            val key = params?.getString("key") ?: ""
            if (key.isEmpty()) {
                val error = com.facebook.react.bridge.Arguments.createMap()
                error.putString("code", "-1")
                error.putString("msg", "缓存键不能为空")
                promise?.resolve(error)
                return
            }

            // 使用 AppCacheManager 获取缓存
            val cacheValue = AppCacheManager.getCache<Any>(key, Any::class.java)
            
            val result = com.facebook.react.bridge.Arguments.createMap()
            if (cacheValue != null) {
                result.putString("code", "0")
                result.putString("data", cacheValue.toString())
                result.putString("msg", "获取成功")
            } else {
                // A missing entry still reports code 0 with empty data, so only msg tells it apart
                // from a stored value whose text is empty.
                result.putString("code", "0")
                result.putString("data", "")
                result.putString("msg", "缓存不存在")
            }
            promise?.resolve(result)
        } catch (e: Exception) {
            val error = com.facebook.react.bridge.Arguments.createMap()
            error.putString("code", "-1")
            error.putString("msg", "获取缓存失败: ${e.message}")
            promise?.resolve(error)
        }
    }

    private fun removeNativeCache(
        params: ReadableMap?,
        promise: com.facebook.react.bridge.Promise?
    ) {
        try {
            val key = params?.getString("key") ?: ""
            if (key.isEmpty()) {
                val error = com.facebook.react.bridge.Arguments.createMap()
                error.putString("code", "-1")
                error.putString("msg", "缓存键不能为空")
                promise?.resolve(error)
                return
            }

            // 使用 AppCacheManager 删除缓存
            AppCacheManager.removeCache(key)
            
            val success = com.facebook.react.bridge.Arguments.createMap()
            success.putString("code", "0")
            success.putString("msg", "删除成功")
            promise?.resolve(success)
        } catch (e: Exception) {
            val error = com.facebook.react.bridge.Arguments.createMap()
            error.putString("code", "-1")
            error.putString("msg", "删除缓存失败: ${e.message}")
            promise?.resolve(error)
        }
    }

    override fun getKey(): String = "CacheReactNativeExtension"
}
