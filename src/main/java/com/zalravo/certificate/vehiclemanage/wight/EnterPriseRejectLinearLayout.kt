/*
 * A white LinearLayout that inflates the reject-reason layout and exposes its content TextView,
 * both as a view and as a text property. Whether it is shown is decided once during construction
 * from the show_self attribute, because initAttrs runs before initView in every constructor.
 */
package com.zalravo.certificate.vehiclemanage.wight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.certificate.R

/**
 * 企业管理页面 驳回原因View
 */
class EnterPriseRejectLinearLayout: LinearLayout {

    /**
     * Only initAttrs sets this, from XML. A view built in code has no attrs, so it keeps false and
     * starts GONE.
     */
    private var showSelf = false
    private var tvRejectContent: TextView? = null
    val tvRejectContentView: TextView?
        get() = tvRejectContent

    /**
     * The getter trims surrounding whitespace, while the setter writes the value untouched, so
     * reading back " x " gives "x".
     */
    var tvRejectContentStr: String
        get() = tvRejectContent?.text.toString().trim()
        set(value) {
            tvRejectContent?.text = value
        }


    constructor(context: Context) : super(context) {
        initAttrs(null)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.EnterPriseAttrs)
            // A missing show_self attribute reads as false, so the view is hidden unless the
            // layout sets it to true.
            showSelf = array.getBoolean(R.styleable.EnterPriseAttrs_show_self, false)
            array.recycle()
        }
    }

    private fun initView() {
        setBackgroundColor(Color.WHITE)
        View.inflate(context, R.layout.enter_prise_reject_layout, this)
        tvRejectContent = findViewById<TextView>(R.id.tv_reject_content)
        // This reads showSelf, so it only works because initAttrs has already run. Later
        // visibility changes must be made by the caller.
        if (showSelf) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
