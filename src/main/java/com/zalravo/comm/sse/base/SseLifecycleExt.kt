/*
 * Extensions that collect a Flow bound to a LifecycleOwner, a CoroutineScope, a View or a
 * ViewModel. The View variant resolves an owner and delegates to the lifecycle-based observe. The
 * ViewModel variant delegates to observeIn. Lifecycle collection logs and drops exceptions, while
 * scope collection forwards them to an optional onError.
 */
package com.zalravo.comm.sse.base

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.calvidor.lib.utils.UtilLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// ============== 基础观察 ==============

/** 生命周期感知观察，自动按状态启停 */
fun <T> Flow<T>.observe(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.CREATED,
    onEvent: (T) -> Unit
) {
    owner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the collect when the owner drops below state and starts a new
        // collect each time state is reached again.
        owner.repeatOnLifecycle(state) {
            try {
                collect { onEvent(it) }
            } catch (e: Exception) {
                UtilLog.e("SseLifecycle", "observe collect 异常: $e")
            }
        }
    }
}

/** 在给定 scope 中收集，上游异常交给 onError */
fun <T> Flow<T>.observeIn(
    scope: CoroutineScope,
    onEvent: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null
): Job = onEach { onEvent(it) }
    .catch { onError?.invoke(it) }
    .launchIn(scope)

// ============== View 扩展 ==============

/** View 扩展：按 View 所在的 LifecycleOwner 以 CREATED 状态收集 */
fun <T> Flow<T>.observe(view: View, onEvent: (T) -> Unit) {
    val owner = view.findViewTreeLifecycleOwner()
    if (owner != null) {
        observe(owner, Lifecycle.State.CREATED, onEvent)
        return
    }
    // 无 LifecycleOwner 时，等 attach 时重试
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // If the window still has no owner, the listener stays registered and retries on the
            // next attach.
            val realOwner = v.findViewTreeLifecycleOwner()
            if (realOwner != null) {
                v.removeOnAttachStateChangeListener(this)
                observe(realOwner, Lifecycle.State.CREATED, onEvent)
            }
        }
        override fun onViewDetachedFromWindow(v: View) {}
    })
}

// ============== ViewModel 扩展 ==============

/** ViewModel 扩展：在 viewModelScope 中收集，随 ViewModel 销毁取消 */
fun <T> Flow<T>.observe(
    viewModel: ViewModel,
    onEvent: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null
): Job = observeIn(viewModel.viewModelScope, onEvent, onError)
