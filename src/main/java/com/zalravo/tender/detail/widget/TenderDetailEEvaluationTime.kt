/*
 * Shows a tender's evaluation time range and can remove itself from view. setData sets this
 * widget's visibility from inquiryPriceFlagV1, then writes the formatted selection-bid range into
 * tv_1. Unlike the sibling widgets, it requires a non-null detail.
 */
package com.zalravo.tender.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.tender.req.DataTenderDetail
import com.zalravo.tender.req.formatTenderTimeV1
import com.zalravo.tender.req.inquiryPriceFlagV1

class TenderDetailEEvaluationTime : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_e_evaluation_time, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_e_evaluation_time, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_e_evaluation_time, this)
    }

    fun setData(it: DataTenderDetail) {
        // The flag is negated before it is passed, so a detail with inquiryPriceFlagV1 true asks
        // ViewUtil to make this whole widget not visible. The text is written either way.
        ViewUtil.setVisible(this, !it.inquiryPriceFlagV1())
        findViewById<TextView>(R.id.tv_1).text =
            it.formatTenderTimeV1(startTimeStr = it?.selectBidStartTimeStr, endTimeStr = it?.selectBidEndTimeStr)
    }
}
