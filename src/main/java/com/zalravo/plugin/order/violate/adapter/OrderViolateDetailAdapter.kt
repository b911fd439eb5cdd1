/*
 * Renders each entry of a breach application log as one row showing who recorded it, when, and
 * what was recorded.
 */
package com.zalravo.plugin.order.violate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.violate.req.BreachApplyLogDto

/**
 * 详情明细
 */
class OrderViolateDetailAdapter : BaseQuickAdapter<BreachApplyLogDto, BaseViewHolder>(R.layout.order_violate_detail_item) {

    override fun convert(helper: BaseViewHolder, item: BreachApplyLogDto) {
        // Values are set exactly as received, with no formatting or handling of empty values.
        helper.setText(R.id.tv_name, item.recordName)
                .setText(R.id.tv_time, item.recordTime)
                .setText(R.id.tv_content, item.recordContent)
    }
}
