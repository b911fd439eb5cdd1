/*
 * Holds one process-wide state for the subscribe-route header in three flags: whether the API
 * asked for the prompt, whether the user dismissed it, and whether a success message is showing.
 * Every mutator first cancels any pending success timeout, then sets the flags and calls
 * notifyChanged. notifyChanged calls syncNow on each live registered helper and then posts
 * EventSubscribeRouteChanged on the bus. Callers read the result through shouldDisplaySubscribe
 * and shouldDisplaySuccess.
 */
package com.zalravo.plugin.order.source.list

import android.os.Handler
import android.os.Looper
import android.view.View
import com.calvidor.lib.event.RxBusEventManager
import com.zalravo.plugin.order.source.bean.req.RspUserCommonRunLineInfo
import com.zalravo.plugin.order.source.list.event.EventSubscribeRouteChanged
import com.zalravo.plugin.order.source.list.view.OrderSubscribeListHeaderHelper
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.JvmStatic

object OrderSubscribeRouteState {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Helpers are held by weak reference, so registering does not keep them alive; cleared
     * references are pruned on register, unregister and every notify.
     */
    private val helpers = Collections.synchronizedSet(mutableSetOf<WeakReference<OrderSubscribeListHeaderHelper>>())

    private var shouldShowSubscribe: Boolean = false
    private var userDismissed: Boolean = false
    private var showingSuccess: Boolean = false
    private var hideSuccessRunnable: Runnable? = null

    @JvmStatic
    fun register(helper: OrderSubscribeListHeaderHelper) {
        cleanupHelpers()
        helpers.add(WeakReference(helper))
        // Posted to the main looper, so the first sync runs on the main thread after register has
        // returned.
        mainHandler.post { helper.syncNow() }
    }

    @JvmStatic
    fun unregister(helper: OrderSubscribeListHeaderHelper) {
        helpers.removeAll { it.get() == null || it.get() === helper }
    }

    @JvmStatic
    fun updateFromApi(data: RspUserCommonRunLineInfo?) {
        cancelHideSuccessRunnable()
        // Null data, or an isShowButton that is not true, both count as "hide".
        val shouldShow = data?.isShowButton == true
        // A fresh "show" from the API overrides an earlier dismissal and ends any success message.
        if (shouldShow) {
            userDismissed = false
            showingSuccess = false
        }
        shouldShowSubscribe = shouldShow
        if (!shouldShowSubscribe) {
            showingSuccess = false
        }
        notifyChanged()
    }

    @JvmStatic
    fun dismiss() {
        cancelHideSuccessRunnable()
        userDismissed = true
        shouldShowSubscribe = false
        showingSuccess = false
        notifyChanged()
    }

    @JvmStatic
    fun reset() {
        cancelHideSuccessRunnable()
        shouldShowSubscribe = false
        userDismissed = false
        showingSuccess = false
        notifyChanged()
    }

    @JvmStatic
    fun showAddSuccess() {
        cancelHideSuccessRunnable()
        shouldShowSubscribe = false
        showingSuccess = true
        userDismissed = false
        notifyChanged()

        // The success state ends itself after 3000 ms through onSuccessAnimationEnd unless another
        // mutator cancels the runnable first.
        val r = Runnable { onSuccessAnimationEnd() }
        hideSuccessRunnable = r
        mainHandler.postDelayed(r, 3000L)
    }

    @JvmStatic
    fun onSuccessAnimationEnd() {
        cancelHideSuccessRunnable()
        showingSuccess = false
        // Ending success marks the prompt dismissed, so it stays hidden until updateFromApi
        // reports show or reset is called.
        userDismissed = true
        shouldShowSubscribe = false
        notifyChanged()
    }

    @JvmStatic
    fun shouldDisplaySubscribe(): Boolean {
        // For example, API show true with userDismissed true gives false; all three conditions
        // must hold.
        return shouldShowSubscribe && !userDismissed && !showingSuccess
    }

    @JvmStatic
    fun shouldDisplaySuccess(): Boolean {
        return showingSuccess
    }

    @JvmStatic
    fun syncHeaderAfterLayout(helper: OrderSubscribeListHeaderHelper?, host: View?) {
        if (helper == null) {
            return
        }
        val r = Runnable { helper.syncNow() }
        if (host == null) {
            mainHandler.post(r)
            return
        }
        // Sync once after the next layout pass and again shortly after as a fallback
        host.post {
            host.post(r)
            // The fallback sync runs 120 ms after the first post's callback has run.
            mainHandler.postDelayed(r, 120)
        }
    }

    private fun cleanupHelpers() {
        helpers.removeAll { it.get() == null }
    }

    private fun notifyChanged() {
        applyToAllImmediate()
        RxBusEventManager.postEvent(EventSubscribeRouteChanged())
    }

    private fun applyToAllImmediate() {
        cleanupHelpers()
        // Copying live helpers into a list first means that a syncNow which registers or
        // unregisters a helper does not change the set while it is being iterated.
        val list = ArrayList<OrderSubscribeListHeaderHelper>()
        for (ref in helpers) {
            ref.get()?.let { list.add(it) }
        }
        for (helper in list) {
            helper.syncNow()
        }
    }

    private fun cancelHideSuccessRunnable() {
        // removeCallbacks drops the pending 3000 ms hide, so a stale timer cannot undo a newer
        // state.
        hideSuccessRunnable?.let {
            mainHandler.removeCallbacks(it)
        }
        hideSuccessRunnable = null
    }
}
