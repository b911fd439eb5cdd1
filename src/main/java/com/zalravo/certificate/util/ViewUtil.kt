package com.zalravo.certificate.util

import android.view.View

/**
 * visible 为 true 时显示，false 时隐藏（GONE）；空的 view 不处理
 */
fun setGone(view: View?, visible: Boolean) {
    view?.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Renamed for the JVM because both setGone forms compile to the same static signature.
 */
@JvmName("setGoneSelf")
fun View?.setGone(visible: Boolean) = setGone(this, visible)

fun isVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE

val View?.isVisible: Boolean
    @JvmName("isVisibleSelf")
    get() = isVisible(this)
