/*
 * Shows a tender's registration window in a single text view. The constructors inflate the
 * registration-time layout into this vertical LinearLayout, and setData then writes the formatted
 * range.
 */
package com.zalravo.tender.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.tender.req.DataTenderDetail
import com.zalravo.tender.req.formatTenderTimeV1

class TenderDetailCRegistrationTime : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_c_registration_time, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_c_registration_time, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_c_registration_time, this)
    }

    /**
     * Both ends of the range come from the sign start and end strings. For a null detail, both
     * arguments are null, and formatTenderTimeV1, an extension on the nullable type, decides what
     * text to show.
     */
    fun setData(it: DataTenderDetail?) {
        findViewById<TextView>(R.id.tv_1).text =
            it.formatTenderTimeV1(startTimeStr = it?.signStartTimeStr, endTimeStr = it?.signEndTimeStr)
    }
}
