/*
 * Exposes a React Native module named RNSentryModule whose methods each settle the JS promise they
 * receive. setUser and clearUser forward to SentryHelper and turn any thrown exception into a
 * rejection with code SENTRY_ERROR. The page, error, breadcrumb and message methods resolve at
 * once without calling anything else.
 */
package com.zalravo.pluginreact.monitor

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.zalravo.comm.monitor.SentryHelper

class RNSentryModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    /**
     * JS reaches the module through this string, so changing it changes the name every
     * NativeModules lookup must use.
     */
    override fun getName(): String = "RNSentryModule"
    
    @ReactMethod
    fun setCurrentPage(pageName: String, promise: Promise) {
        promise.resolve(null)
    }
    
    @ReactMethod
    fun recordPageLoad(pageName: String, loadTimeMs: Double, promise: Promise) {
        promise.resolve(null)
    }
    
    @ReactMethod
    fun startPageTransaction(pageName: String, promise: Promise) {
        // Resolves with the string "0" rather than null, so callers always receive a string id.
        promise.resolve("0")
    }
    
    @ReactMethod
    fun recordJsError(errorMessage: String, stackTrace: String, promise: Promise) {
        promise.resolve(null)
    }
    
    /**
     * 设置用户信息
     */
    @ReactMethod
    fun setUser(userId: String, email: String?, username: String?, phone: String?, promise: Promise) {
        try {
            // Email, username and phone may arrive as null from JS and are passed through
            // unchanged.
            SentryHelper.setUser(userId, email, username, phone)
            promise.resolve(null)
        } catch (e: Exception) {
            // e.message can be null; the exception itself is attached as the third argument.
            promise.reject("SENTRY_ERROR", e.message, e)
        }
    }

    /**
     * 清除用户信息
     */
    @ReactMethod
    fun clearUser(promise: Promise) {
        try {
            SentryHelper.clearUser()
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("SENTRY_ERROR", e.message, e)
        }
    }

    @ReactMethod
    fun addBreadcrumb(category: String, message: String, data: ReadableMap?, promise: Promise) {
        promise.resolve(null)
    }

    @ReactMethod
    fun captureMessage(message: String, level: String, promise: Promise) {
        promise.resolve(null)
    }
    
    /**
     * Copies a ReadableMap into an insertion-ordered map: numbers always become Double (3 becomes
     * 3.0), and strings keep their value with null mapped to empty.
     */
    private fun ReadableMap.toHashMap(): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        val iterator = keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            when (getType(key)) {
                com.facebook.react.bridge.ReadableType.String -> map[key] = getString(key) ?: ""
                com.facebook.react.bridge.ReadableType.Number -> map[key] = getDouble(key)
                com.facebook.react.bridge.ReadableType.Boolean -> map[key] = getBoolean(key)
                else -> map[key] = getString(key) ?: ""
            }
        }
        return map
    }
}
