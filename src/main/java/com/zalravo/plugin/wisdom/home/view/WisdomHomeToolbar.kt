/*
 * Inflates a toolbar with scan, settings and customer-service image buttons and routes their taps
 * to a host-supplied `ToolBarClickListener`. A single click listener, attached in `init`,
 * dispatches on view id. The customer-service button can be revealed, and the scan button's
 * visibility can be set with chaining.
 */
package com.zalravo.plugin.wisdom.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R

open class WisdomHomeToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val TAG = "HomeMainToolbar"
    /**
     * Each method matches one button: left is `img_scan`, right is `img_set`, and the third is
     * `img_customer_service`.
     */
    interface ToolBarClickListener {
        fun onLeftClickListner()
        fun onRightClickListner()
        fun onClickCustomerService()
    }

    /**点击事件回调*/
    var toolBarClickListener: ToolBarClickListener? = null

    /**
     * One shared listener serves all three buttons. When `toolBarClickListener` is null, taps do
     * nothing, and ids outside the three known ones are ignored.
     */
    private val onClickListener = OnClickListener { v ->
        when (v.id) {
            R.id.img_scan -> {
                this@WisdomHomeToolbar.toolBarClickListener?.onLeftClickListner()
            }
            R.id.img_set -> {
                this@WisdomHomeToolbar.toolBarClickListener?.onRightClickListner()
            }
            R.id.img_customer_service -> {
                this@WisdomHomeToolbar.toolBarClickListener?.onClickCustomerService()
            }
            else -> {
            }
        }
    }

    private val btnScan: ImageView
    private val btnSet: ImageView
    private val btnCustomerService: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.wisdom_home_toolbar_include, this)
        btnScan = findViewById(R.id.img_scan)
        btnSet = findViewById(R.id.img_set)
        btnCustomerService = findViewById(R.id.img_customer_service)

        btnScan.setOnClickListener(onClickListener)
        btnSet.setOnClickListener(onClickListener)
        btnCustomerService.setOnClickListener(onClickListener)
    }

    /**
     * This method only makes the button visible. Nothing else in this class changes its
     * visibility.
     */
    fun showCustomerService(){
        ViewUtil.setVisible(btnCustomerService,true)
    }

    /**
     * Takes a `View` visibility constant and returns this toolbar so calls can be chained.
     */
    open fun setBtnScanVisibility(visiable: Int): WisdomHomeToolbar {
        btnScan.visibility = visiable
        return this
    }
}
