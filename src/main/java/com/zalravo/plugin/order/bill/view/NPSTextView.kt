/*
 * Inflates the same select-content layout as NPSSelectContentViewV1 into a LinearLayout, but keeps
 * no view references and offers no way to fill it.
 */
package com.zalravo.plugin.order.bill.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zalravo.plugin.order.R

class NPSTextView : LinearLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.bill_nps_research_select_content_v1, this)
    }


}
