/*
 * A vertical LinearLayout header that inflates its own layout in every constructor and fills it
 * from a BiddingExpectDetailDto through setData. That call sets the title and a quotation-stage
 * label, and makes the look icon open the apply detail screen.
 */
package com.zalravo.tender.offer.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.drasazo.zhwl_android.R
import com.zalravo.tender.apply.TenderApplyDetailActivity
import com.zalravo.tender.req.BiddingExpectDetailDto
import com.zalravo.tender.req.bidNumV1

class TenderOfferAHeader : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_offer_a_header, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_offer_a_header, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        inflate(getContext(), R.layout.tender_offer_a_header, this)
    }

    fun setData(it: BiddingExpectDetailDto){
        findViewById<TextView>(R.id.tv_title).text = it.noticeName
        // When bidNumV1 holds, a single fixed label is shown whatever the node. Otherwise node "1"
        // to "4" picks a round or evaluation label, and any other value, such as "5", leaves the
        // text empty.
        if (it.bidNumV1()){
            findViewById<TextView>(R.id.tvQuotationState).text = "报价"
        }else{
            findViewById<TextView>(R.id.tvQuotationState).text = when (it.biddingExpecNode) {
                "1" -> "第一轮报价"
                "2" -> "第二轮报价"
                "3" -> "第三轮报价"
                "4" -> "评标"
                else -> ""
            }
        }
        // Each setData call replaces this listener, so a click opens the detail screen with the
        // codes from the last dto passed in.
        findViewById<ImageView>(R.id.ivLook).setOnClickListener { v ->
            TenderApplyDetailActivity.start(context, it.noticeCode, it.signUpId)
        }
    }

}
