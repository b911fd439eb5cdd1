package com.zalravo.comm.utils.ex

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Toast
import com.zalravo.comm.utils.ResUtil

/**
 * View helpers for Java callers; Kotlin code can use the extensions below.
 */
object ViewUtil {

    /** true shows the view, false hides it (GONE); a null view is ignored. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden view takes no space.
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only the view's own flag counts: a VISIBLE view inside a hidden parent still gives true.
     */
    @JvmStatic
    fun isVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE

    @JvmStatic
    fun showToast(view: View?, msg: String?) {
        if (view == null || msg.isNullOrEmpty()) return
        Toast.makeText(view.context, msg, Toast.LENGTH_SHORT).show()
    }

    /** Paints a gradient from startColor to endColor as the view's background, corners rounded by radiusDp. */
    @JvmStatic
    fun setGradientShape(view: View?, startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation, radiusDp: Float) {
        view ?: return
        val drawable = GradientDrawable(orientation, intArrayOf(startColor, endColor))
        // radiusDp is converted to pixels through the application's density.
        drawable.cornerRadius = ResUtil.dp2px(radiusDp).toFloat()
        view.background = drawable
    }
}

fun View?.setVisible(visible: Boolean) = ViewUtil.setVisible(this, visible)

val View?.isVisible: Boolean
    get() = ViewUtil.isVisible(this)

/**
 * The JvmNames keep this setter from clashing with the setVisible function above, which has the
 * same JVM signature.
 */
var View.visible: Boolean
    @JvmName("getViewVisible") get() = visibility == View.VISIBLE
    @JvmName("setViewVisible") set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
