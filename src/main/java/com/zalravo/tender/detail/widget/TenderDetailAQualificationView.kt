/*
 * Shows a tender's qualification requirements in three text views. Each constructor sets vertical
 * orientation and inflates the qualification layout into this LinearLayout. That inflation has to
 * happen before setData, because setData looks up its views by id.
 */
package com.zalravo.tender.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.tender.req.DataTenderDetail
import com.zalravo.tender.req.formatNumberOfOwnVehicles
import com.zalravo.tender.req.formatRegisteredCapital
import com.zalravo.tender.req.formatRegistrationPeriod

class TenderDetailAQualificationView : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_a_qualification_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_a_qualification_view, this)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_detail_a_qualification_view, this)
    }

    /**
     * The formatters are extensions on the nullable detail type, so a null detail is passed to
     * them as is, and the text they return for it is used. tv_1, tv_2 and tv_3 receive registered
     * capital, registration period and own-vehicle count, in that order.
     */
    fun setData(it: DataTenderDetail?) {
        findViewById<TextView>(R.id.tv_1).text = it.formatRegisteredCapital()
        findViewById<TextView>(R.id.tv_2).text = it.formatRegistrationPeriod()
        findViewById<TextView>(R.id.tv_3).text = it.formatNumberOfOwnVehicles()
    }
}
