/*
 * A row with a selectable box and two labels, configured from XML attributes and toggled by
 * tapping the box. The checked flag is mirrored onto the box's selected state. onClick flips both
 * and reports the new value to the check listener, while taps on the title go to the content
 * listener. setChecked and setCheckEnable change state from code without notifying either
 * listener.
 */
package com.zalravo.comm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.ui.R

class BaseCheckProtocolView : LinearLayout, View.OnClickListener {
    /**
     * Mirrors checkBox.isSelected; every method that writes one writes the other.
     */
    private var checked = false
    private lateinit var checkBox: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private var listener: OnClickCheckListener? = null
    private var checkListener : OnCheckListener? = null
    /**
     * Applied to the box only; the title stays clickable when this is false.
     */
    private var enable = true


    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    /**
     * These defaults stay when attrs is null, as for views built in code: empty texts, unchecked,
     * enabled, and -1 colors that fall back to black below.
     */
    private fun initView(attrs: AttributeSet?) {
        var title = ""
        var checkColor = -1
        var content = ""
        var contentColor = -1
        attrs?.let {
            val ty = this.context.obtainStyledAttributes(attrs, R.styleable.baseCheckProtocolView)
            title = ty.getString(R.styleable.baseCheckProtocolView_check_title) ?: ""
            checkColor = ty.getColor(R.styleable.baseCheckProtocolView_check_title_color, Color.BLACK)
            content = ty.getString(R.styleable.baseCheckProtocolView_check_content) ?: ""
            // With attrs but no content color set this yields blue, whereas a view built without
            // attrs shows black content.
            contentColor = ty.getColor(R.styleable.baseCheckProtocolView_check_content_color, Color.BLUE)
            checked = ty.getBoolean(R.styleable.baseCheckProtocolView_check_checked, false)
            enable = ty.getBoolean(R.styleable.baseCheckProtocolView_check_enable, true)
            // The typed array is recycled here and must not be read afterwards.
            ty.recycle()
        }
        // Inflation must come before the findViewById calls; the lateinit views are unusable until
        // then.
        View.inflate(this.context, R.layout.base_check_protocol_view, this)
        tvTitle = findViewById(R.id.tv_title)
        tvContent = findViewById(R.id.tv_content)
        checkBox = findViewById(R.id.img_rb_2)
        checkBox.isEnabled = enable
        checkBox.isSelected = checked
        if (checkColor == -1) tvTitle.setTextColor(Color.BLACK) else tvTitle.setTextColor(checkColor)
        tvTitle.text = title.ifEmpty { "" }
        if (contentColor == -1) tvContent.setTextColor(Color.BLACK) else tvContent.setTextColor(
            contentColor
        )
        tvContent.text = content.ifEmpty { "" }
        tvTitle.setOnClickListener(this)
        checkBox.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_rb_2 -> {
                // The box and the flag flip together, then the listener gets the new value:
                // tapping an unchecked box reports true.
                checkBox.isSelected = !checked
                checked = !checked
                checkListener?.onChcekListener(getCheck())
            }
            R.id.tv_title -> listener?.onClickContent()
        }
    }

    fun interface OnCheckListener {
        fun onChcekListener(cheked : Boolean)
    }


    fun interface OnClickCheckListener {
        fun onClickContent()
    }

    fun setOnCheckListener(listener : OnCheckListener) {
        this.checkListener = listener
    }

    fun setOnClickContentListener(listener: OnClickCheckListener) {
        this.listener = listener
    }

    /**
     * A disabled box gets no clicks, so onClick cannot toggle it; the title still fires
     * onClickContent.
     */
    fun setCheckEnable(enable :Boolean) {
        this.enable = enable
        checkBox.isEnabled = enable
    }


    /**
     * Does not call checkListener, so changes made from code are silent.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
        checkBox.isSelected = checked
    }

    fun getCheck() = checked
}
