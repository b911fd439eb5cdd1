/*
 * Binds one quote history entry into three text lines: the quoted amount with a yuan suffix, the
 * quote time, and the quantity. Each value is placed straight into a string template, so a null
 * field would print as "null".
 */
package com.zalravo.tender.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.tender.req.TenderQuoteHistoryRes

class TenderQuoteHistoryAdapter :
    BaseQuickAdapter<TenderQuoteHistoryRes, BaseViewHolder>(R.layout.item_tender_quote_history) {

    override fun convert(helper: BaseViewHolder, item: TenderQuoteHistoryRes) {
        helper.setText(
            com.example.liblease.R.id.tv1,
            "报价： ${item.carrierTaxUnitMoney}元"
        )
        helper.setText(
            com.example.liblease.R.id.tv2,
            "报价时间  ${item.createdTimeStr}"
        )
        helper.setText(
            com.example.liblease.R.id.tv3,
            "数量： ${item.transportWeight}"
        )
    }
}
