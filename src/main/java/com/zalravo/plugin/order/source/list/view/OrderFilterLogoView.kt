/*
 * White constraint layout that inflates a filter text field and exposes its content: callers read
 * the trimmed entry with filterData and overwrite it with setText or clearText. Each accessor
 * looks the EditText up again by id instead of keeping a reference.
 */
package com.zalravo.plugin.order.source.list.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.plugin.order.R

class OrderFilterLogoView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) :super(context, attrs){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        initView()
    }

    private fun initView() {
        setBackgroundColor(Color.WHITE)
        inflate(context, R.layout.order_filter_logo_view, this)
    }


    /**
     * Leading and trailing spaces are stripped, so an entry of only spaces yields an empty string.
     */
    fun filterData(): String = findViewById<EditText>(R.id.et_order_filter).text.toString().trim()
    fun clearText() {
        findViewById<EditText>(R.id.et_order_filter).setText("")
    }

    fun setText(s:String) {
        findViewById<EditText>(R.id.et_order_filter).setText(s)
    }

}
