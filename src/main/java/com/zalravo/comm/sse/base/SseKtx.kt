/*
 * Gives Java callers static entry points that subscribe to an event type and class through
 * SseService and pass the result to the matching observe or observeIn helper, wrapping each
 * androidx Consumer in a Kotlin lambda.
 */
package com.zalravo.comm.sse.base

import android.view.View
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

// ============== Java 互操作入口 ==============
// 从 Java 调会自动加 SseKtx. 前缀，符合 Java 习惯

object SseKtx {
    /**
     * JvmOverloads adds a Java overload without state that uses CREATED, so collection runs only
     * while the owner is at least created.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> observe(eventType: String, clazz: Class<T>, owner: LifecycleOwner, state: Lifecycle.State = Lifecycle.State.CREATED, onEvent: Consumer<T>) =
        SseService.subscribe(eventType, clazz).observe(owner, state) { onEvent.accept(it) }

    /**
     * No onError is passed, so upstream errors are caught and dropped; cancel the returned Job to
     * stop.
     */
    @JvmStatic
    fun <T : Any> observeIn(eventType: String, clazz: Class<T>, scope: CoroutineScope, onEvent: Consumer<T>): Job =
        SseService.subscribe(eventType, clazz).observeIn(scope, { onEvent.accept(it) })

    @JvmStatic
    fun <T : Any> observe(eventType: String, clazz: Class<T>, view: View, onEvent: Consumer<T>) =
        SseService.subscribe(eventType, clazz).observe(view) { onEvent.accept(it) }

    /**
     * This overload returns Unit and discards the Job, so collection ends only when the
     * ViewModel's scope is cancelled.
     */
    @JvmStatic
    fun <T : Any> observe(eventType: String, clazz: Class<T>, viewModel: ViewModel, onEvent: Consumer<T>) {
        SseService.subscribe(eventType, clazz).observe(viewModel, { onEvent.accept(it) })
    }

    @JvmStatic
    @JvmOverloads
    fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, state: Lifecycle.State = Lifecycle.State.CREATED, onEvent: Consumer<T>) =
        flow.observe(owner, state) { onEvent.accept(it) }
}
