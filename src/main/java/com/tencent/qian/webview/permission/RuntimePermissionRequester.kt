/*
 * Requests several runtime permissions through a launcher that is registered with the Activity
 * Result API when the owner is created, and reports a map of permission name to granted flag
 * through Callback. Each register overload creates a State and a launcher whose result lambda
 * takes State.pending, clears it and delivers the grants. request answers at once when every
 * permission is already granted; otherwise it stores the callback in State and launches the system
 * dialog. Only one callback is held at a time.
 */
package com.tencent.qian.webview.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * 封装 Activity Result API 的多权限请求，由 [ComponentActivity] / [Fragment] 在创建时预注册。
 *
 * 使用入口：
 * - `RuntimePermissionRequester.register(this)` —— 在 Activity 属性初始化处预注册。
 * - `RuntimePermissionRequester.register(this)` —— 在 Fragment 属性初始化处预注册。
 *
 * 不绑 UI；调用方自行控制弹框、引导、toast。
 */
class RuntimePermissionRequester private constructor(
    private val launcher: ActivityResultLauncher<Array<String>>,
    private val state: State,
) {
    /**
     * Receives the map of permission name to granted flag; on the already-granted path every value
     * is true.
     */
    fun interface Callback {
        fun onResult(grantResults: Map<String, Boolean>)
    }

    /** 判断权限是否已授予。 */
    fun isGranted(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * 请求一组权限；如果全部已授予，直接同步回调所有 `true`，不弹系统框。
     * 否则触发系统权限弹框，用户决定后以 Activity Result 回调返回结果。
     */
    fun request(activity: Activity, permissions: Array<String>, callback: Callback) {
        // An empty array passes all(), so the callback gets an empty map and no dialog is
        // launched.
        if (permissions.all { isGranted(activity, it) }) {
            callback.onResult(permissions.associateWith { true })
            return
        }
        // Replaces any earlier callback that is still waiting, so only the most recent request
        // receives the next launcher result.
        state.pending = callback
        launcher.launch(permissions)
    }

    /**
     * A holder shared with the launcher lambda, which is built before the requester instance
     * exists.
     */
    private class State {
        var pending: Callback? = null
    }

    companion object {
        @JvmStatic
        fun register(activity: ComponentActivity): RuntimePermissionRequester {
            val state = State()
            val launcher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
            ) { grants ->
                val callback = state.pending
                // Cleared before delivery so a late or repeated result cannot reach a callback that
                // already ran.
                state.pending = null
                callback?.onResult(grants)
            }
            return RuntimePermissionRequester(launcher, state)
        }

        @JvmStatic
        fun register(fragment: Fragment): RuntimePermissionRequester {
            val state = State()
            val launcher = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
            ) { grants ->
                val callback = state.pending
                // Same clear-before-delivery order as the Activity overload.
                state.pending = null
                callback?.onResult(grants)
            }
            return RuntimePermissionRequester(launcher, state)
        }
    }
}
