/*
 * Shows a tender's bond money as one line of formatted text.
 */
package com.zalravo.tender.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.tender.req.DataTenderDetail
import com.zalravo.tender.req.formatBondMoney

class TenderDetailIBondMoney : LinearLayout {

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_i_bond_money, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_i_bond_money, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        LinearLayout.inflate(context, R.layout.tender_detail_i_bond_money, this)
    }


    /**
     * Nothing here hides the section. formatBondMoney takes the detail as a nullable receiver, so
     * a null detail is passed straight to it and whatever it returns is shown.
     */
    fun setData(data: DataTenderDetail?) {
        findViewById<TextView>(R.id.tv_1).text = data.formatBondMoney()
    }
}
