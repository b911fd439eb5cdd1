/*
 * Shows a tender's notice introduction, plus a link that calls listener when tapped. Each
 * constructor inflates the layout into this vertical LinearLayout and wires that click before any
 * data is set.
 */
package com.zalravo.tender.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.tender.req.DataTenderDetail

class TenderDetailFIntroduction : LinearLayout {

    /**
     * Defaults to a no-op, so a tap before any caller assigns a listener does nothing. The click
     * handler reads this field on every tap, so assigning it later still takes effect.
     */
    var listener: () -> Unit = {}

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_f_introduction, this)
        findViewById<TextView>(R.id.watch_detail).setOnClickListener {
            listener.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_f_introduction, this)
        findViewById<TextView>(R.id.watch_detail).setOnClickListener {
            listener.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_f_introduction, this)
        findViewById<TextView>(R.id.watch_detail).setOnClickListener {
            listener.invoke()
        }
    }

    fun setData(it: DataTenderDetail?) {
        // A null detail or a null introduction sets the text to an empty string.
        findViewById<TextView>(R.id.tv_1).text = it?.noticeIntroduction ?: ""
    }
}
