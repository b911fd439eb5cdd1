/*
 * Runs a phone-channel call on the main thread and reports failure instead of calling when the
 * activity is finishing or destroyed.
 */
package com.zalravo.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper

internal object Engine {
    fun dispatch(
        activity: Activity,
        ch: NetPhoneUtils.NetPhoneChannel,
        effective: NetPhoneUtils.EffectiveCall,
        result: ((Boolean, String?) -> Unit)?
    ) {
        // A null callback becomes a no-op, so both branches can report without null checks.
        val safe = result ?: { _, _ -> }
        val task: () -> Unit = {
            // 仅在 Activity 生命周期正常时执行
            if (!activity.isFinishing && !activity.isDestroyed) {
                ch.call(activity, effective, safe)
            } else {
                safe(false, "activity is finished")
            }
        }
        // On the main thread the task runs at once; otherwise it is posted, and the lifecycle
        // check happens when it actually runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task()
        } else {
            Handler(Looper.getMainLooper()).post(task)
        }
    }
}
