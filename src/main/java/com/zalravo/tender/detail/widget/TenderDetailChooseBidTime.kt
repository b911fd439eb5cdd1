/*
 * Shows up to three rounds of bid-selection time ranges. The constructors inflate the layout into
 * this vertical LinearLayout. setData chooses the first row's label from bidNumV1, always writes
 * round one, and shows rows two and three only when their formatted range is non-empty. All text
 * comes from formatTenderTimeV1 on the nullable detail, so every step still runs when the detail
 * is null.
 */
package com.zalravo.tender.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.tender.req.DataTenderDetail
import com.zalravo.tender.req.bidNumV1
import com.zalravo.tender.req.formatTenderTimeV1

class TenderDetailChooseBidTime : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_choose_bid_time, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_choose_bid_time, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_choose_bid_time, this)
    }

    fun setData(it: DataTenderDetail?) {
        // A null detail takes the else branch and gets the first-round label.
        if (it != null && it.bidNumV1()) {
            findViewById<TextView>(R.id.tv11).text = "择标："
        } else {
            findViewById<TextView>(R.id.tv11).text = "第一轮择标："
        }
        it.formatTenderTimeV1(
            startTimeStr = it?.firstChooseStartTimeStr,
            endTimeStr = it?.firstChooseEndTimeStr
        ).let {
            findViewById<TextView>(R.id.tv_1).text = it
        }
        // Inside each let, it is the formatted string and shadows the detail parameter. The row's
        // visibility is set before its text: for example, an empty result for round two makes
        // ll_tv_2 not visible and leaves tv_2 empty.
        it.formatTenderTimeV1(
            startTimeStr = it?.secondChooseStartTimeStr,
            endTimeStr = it?.secondChooseEndTimeStr
        ).let {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_tv_2), it.isNotEmpty())
            findViewById<TextView>(R.id.tv_2).text = it
        }
        it.formatTenderTimeV1(
            startTimeStr = it?.thirdChooseStartTimeStr,
            endTimeStr = it?.thirdChooseEndTimeStr
        ).let {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_tv_3), it.isNotEmpty())
            findViewById<TextView>(R.id.tv_3).text = it
        }
    }
}
