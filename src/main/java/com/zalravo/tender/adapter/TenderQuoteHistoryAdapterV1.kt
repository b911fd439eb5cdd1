/*
 * Renders two kinds of quote history rows in one list. An entry with a non-empty title becomes a
 * header shown in tvTitle. An entry without a title shows the quote block cl_1 with price, time
 * and quantity.
 */
package com.zalravo.tender.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.tender.req.TenderQuoteHistoryResV1

class TenderQuoteHistoryAdapterV1 : BaseQuickAdapter<TenderQuoteHistoryResV1, BaseViewHolder>(R.layout.item_tender_quote_history_v1) {
    override fun convert(helper: BaseViewHolder, item: TenderQuoteHistoryResV1) {
        if (TextUtils.isEmpty(item.title)) {
            helper.setText(com.example.liblease.R.id.tv1, "报价： ${item.carrierTaxUnitMoney}元")
            helper.setText(com.example.liblease.R.id.tv2, "报价时间  ${item.createdTimeStr}")
            helper.setText(com.example.liblease.R.id.tv3, "数量： ${item.transportWeight}")
            // Each branch sets the visibility of both views because rows are recycled. Without
            // this, a reused header row would keep its quote block hidden.
            helper.setGone(R.id.cl_1, true)
            helper.setGone(com.zalravo.com.R.id.tvTitle, false)
        } else {
            helper.setGone(R.id.cl_1, false)
            helper.setGone(com.zalravo.com.R.id.tvTitle, true)
            helper.setText(com.zalravo.com.R.id.tvTitle, item.title)
        }
    }
}
