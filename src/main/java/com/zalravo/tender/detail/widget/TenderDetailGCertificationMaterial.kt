/*
 * Shows the certification-material text of a tender detail and hides the whole section when there
 * is none to show.
 */
package com.zalravo.tender.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.tender.req.DataTenderDetail

class TenderDetailGCertificationMaterial : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_g_certification_material, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_g_certification_material, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_g_certification_material, this)
    }


    /**
     * The section is visible only for a non-null detail whose certificationMaterial has at least
     * one character; null material counts as length 0, so both "" and null hide it.
     */
    fun setData(data: DataTenderDetail?) {
        ViewUtil.setVisible(
            this,
            data != null && (data.certificationMaterial?.length ?: 0) > 0
        )
        // The text is written even when the section is hidden, with "" as the fallback, so text
        // from an earlier detail does not remain.
        findViewById<TextView>(R.id.tv_1).text = data?.certificationMaterial ?: ""
    }
}
