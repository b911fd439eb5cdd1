/*
 * A header tab item that inflates a fixed layout into itself and holds an icon, a toast badge, a
 * red dot and a text label, each looked up once after inflation. Its setters only change drawables
 * or visibility on those children. A child whose id is not found stays null, and the setters then
 * skip it.
 */
package com.zalravo.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasazo.zhwl_android.R

class HeaderItemChildView : ConstraintLayout {

    private var iv_icon: ImageView? = null
    private var iv_icon_toast: ImageView? = null
    private var iv_route_red_dot: ImageView? = null
    private var tv_server: TextView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Clipping is turned off so that children reaching past this view's bounds or padding still
     * draw; the right padding of 35 is in pixels.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        clipChildren = false
        clipToPadding = false
        LayoutInflater.from(context).inflate(R.layout.home_main_copy_header_new_child1_view, this)
        iv_icon = findViewById(com.example.liblease.R.id.iv_icon)
        iv_icon_toast = findViewById(R.id.iv_icon_toast)
        iv_route_red_dot = findViewById(R.id.iv_route_red_dot)
        tv_server = findViewById(com.zalravo.pluginreact.R.id.tv_server)
        setPadding(0, 0, 35, 0)
    }

    fun setImageResource(resId: Int) {
        iv_icon?.setImageResource(resId)
    }

    /**
     * Takes a View visibility constant, and sets the badge drawable again on every call before
     * applying it.
     */
    fun setToastVisible(visibility: Int) {
        iv_icon_toast?.setImageResource(R.drawable.icon_home_empt_car_toast)
        iv_icon_toast?.visibility = visibility
    }

    fun setRouteRedDotVisible(visible: Boolean) {
        iv_route_red_dot?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Switches the item into text mode by hiding every image and showing the label; no method here
     * reverses this.
     */
    fun showServerTxt() {
        iv_icon?.visibility = View.GONE
        iv_icon_toast?.visibility = View.GONE
        iv_route_red_dot?.visibility = View.GONE
        tv_server?.visibility = View.VISIBLE
    }
}
