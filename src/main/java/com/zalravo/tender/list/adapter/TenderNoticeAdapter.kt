/*
 * Binds each clarification-notice row with a fixed title, the item's examine state as raw text,
 * its labelled notice code and its creation time, and registers the look button for the adapter's
 * child-click callback.
 */
package com.zalravo.tender.list.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.tender.list.req.RspTenderNotice

class TenderNoticeAdapter : BaseQuickAdapter<RspTenderNotice, BaseViewHolder>(R.layout.tender_notice_item) {
    override fun convert(helper: BaseViewHolder, item: RspTenderNotice) {
        helper.setText(R.id.tvNoticeTitle, "澄清公告")
            .setText(R.id.tvNoticeState, item.examineState)
            .setText(R.id.tvNoticeCode, "澄清公告编号：${item.extraNoticeCode}")
            .setText(R.id.tvNoticeTime, item.createdTime)
            .addOnClickListener(R.id.tvNoticeLook)
    }
}
