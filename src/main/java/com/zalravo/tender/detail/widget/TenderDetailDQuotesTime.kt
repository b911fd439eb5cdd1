/*
 * Shows up to three rounds of quotation time ranges, following the same pattern as the
 * bid-selection widget. Each constructor inflates the quotes layout into this vertical
 * LinearLayout; this has to come before setData, which looks up views by id. setData labels the
 * first row according to bidNumV1 and fills round one unconditionally. It shows rows two and three
 * only when their formatted text is non-empty.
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

class TenderDetailDQuotesTime : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_d_quotes_time, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_d_quotes_time, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_d_quotes_time, this)
    }


    fun setData(it: DataTenderDetail?) {
        // When bidNumV1 is true, the first row is labelled simply 报价：. Otherwise, including for a
        // null detail, it reads 第一轮报价：.
        if (it != null && it.bidNumV1()) {
            findViewById<TextView>(R.id.tv11).text = "报价："
        } else {
            findViewById<TextView>(R.id.tv11).text = "第一轮报价："
        }
        it.formatTenderTimeV1(
            startTimeStr = it?.firstExpectStartTimeStr,
            endTimeStr = it?.firstExpectEndTimeStr
        ).let {
            findViewById<TextView>(R.id.tv_1).text = it
        }
        // Only rounds two and three can be hidden here; round one's row keeps the visibility set
        // in the layout, even when its text is empty.
        it.formatTenderTimeV1(
            startTimeStr = it?.secondExpectStartTimeStr,
            endTimeStr = it?.secondExpectEndTimeStr
        ).let {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_tv_2), it.isNotEmpty())
            findViewById<TextView>(R.id.tv_2).text = it
        }
        it.formatTenderTimeV1(
            startTimeStr = it?.thirdExpectStartTimeStr,
            endTimeStr = it?.thirdExpectEndTime
        ).let {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_tv_3), it.isNotEmpty())
            findViewById<TextView>(R.id.tv_3).text = it
        }
    }
}
