/*
 * Shows a notice-introduction section whose only behaviour is a "watch detail" text that passes
 * clicks to a callback the caller supplies, plus two ways to toggle the section's visibility.
 * setData hides or shows the section based on the detail's noticeDetail, while setShow sets the
 * state directly. Both write the same visibility, so whichever runs last decides.
 */
package com.zalravo.tender.detail.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.tender.req.DataTenderDetail

class TenderDetailFIntroductionContent : LinearLayout {

    /**
     * The click handler reads this property when each click happens, so it can be replaced after
     * construction; the default does nothing.
     */
    var listener: () -> Unit = {}

    /**
     * All three constructors repeat the same setup, so any change to the layout or the click
     * wiring must be made in each; the inflate call must come before findViewById or the text view
     * is not found.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_f_introduction_content, this)
        findViewById<TextView>(R.id.watch_detail).setOnClickListener {
            listener()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_f_introduction_content, this)
        findViewById<TextView>(R.id.watch_detail).setOnClickListener {
            listener()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_f_introduction_content, this)
        findViewById<TextView>(R.id.watch_detail).setOnClickListener {
            listener()
        }
    }


    /**
     * A null detail leaves visibility untouched. Otherwise a null or empty noticeDetail hides the
     * section and any other text shows it.
     */
    fun setData(data: DataTenderDetail?) {
        data?.let {
            if (TextUtils.isEmpty(data.noticeDetail)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    fun setShow(show: Boolean) {
        if (show) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
