/*
 * Toolbar row with message, history and scan buttons that forwards taps to an optional
 * ToolBarClickListener and logs each handled tap through ZStatistics. The constructor inflates the
 * layout, caches the message button and its count label, and attaches one shared click listener to
 * all three buttons, which routes by view id. Callers show an unread count with setMessageCount
 * and switch the history and scan artwork with setNewStyle.
 */
package com.zalravo.plugin.order.source.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import q.rorbin.badgeview.Badge

class OrderMainToolbar : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Property initializers, including onClickListener, run before this body, so the shared
     * listener already exists when it is attached here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        fitsSystemWindows = true
        LayoutInflater.from(context).inflate(R.layout.order_main_toolbar_include, this)
        btnMessage = findViewById(R.id.img_message)
        img_message_bg = findViewById(R.id.img_message_bg)
        btnMessage.setOnClickListener(onClickListener)
        findViewById<ImageView>(R.id.btn_history).setOnClickListener(onClickListener)
        findViewById<ImageView>(R.id.btn_scan).setOnClickListener(onClickListener)
    }

    /**
     * A count of zero or less hides the label; a count of 5 shows it with the text 5.
     */
    fun setMessageCount(count: Int) {
        if (count > 0) {
            img_message_bg.visibility = View.VISIBLE
            img_message_bg.text = count.toString()
        } else {
            img_message_bg.visibility = View.GONE
        }
    }

    fun setNewStyle(){
        findViewById<ImageView>(R.id.btn_history).setImageResource(R.drawable.source_toolbar_histroy_btn_new)
        findViewById<ImageView>(R.id.btn_scan).setImageResource(R.drawable.source_toolbar_scan_btn)
    }


    private var badge: Badge? = null

    private val TAG = "OrderMainToolbar"

    var eLogin: ELogin? = CommServer.getUserServer().login


    private var lastTime: Long = 0
    private val btnMessage: ImageView
    private val img_message_bg: TextView

    // Clicks within one second of the previous click are ignored
    private val onClickListener = OnClickListener { view ->
        val currentTimeMillis = System.currentTimeMillis()
        // lastTime is refreshed even for ignored clicks, so taps kept under a second apart stay
        // suppressed until a full second passes without a tap. The first tap always passes because
        // lastTime starts at 0.
        if (currentTimeMillis - lastTime < 1000) {
            lastTime = currentTimeMillis
            return@OnClickListener
        }
        lastTime = currentTimeMillis
        // Statistics are still recorded when no toolBarClickListener is set, because the callback
        // call is null-safe.
        when (view.id) {
            R.id.img_message -> {
                toolBarClickListener?.onClickMessage()
                ZStatistics.onViewClick(context, "source_group_")
                ZStatistics.onViewClick("hygcy", "hygcy_xx")
            }
            R.id.btn_history -> {
                toolBarClickListener?.onClickHistory()
                ZStatistics.onViewClick("hygcy", "hygcy_zhjl")

            }
            R.id.btn_scan -> {
                toolBarClickListener?.onClickScan()
                ZStatistics.onViewClick("hygcy", "hygcy_sm")


            }

        }
    }

    var toolBarClickListener: ToolBarClickListener? = null

    interface ToolBarClickListener {
        /**
         * 点击扫一扫
         */
        fun onClickScan()

        /**
         * 点击消息
         */
        fun onClickMessage()

        /**
         * 点击历史
         */
        fun onClickHistory()
    }
}
