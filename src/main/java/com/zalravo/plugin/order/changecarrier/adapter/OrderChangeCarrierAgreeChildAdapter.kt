/*
 * Binds one change-detail row with the old and new values under the same change-type label and the
 * old value struck through.
 */
package com.zalravo.plugin.order.changecarrier.adapter

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.req.OrderChangesDetailDto
import android.widget.TextView

/**
 * @Description 变更明细适配器
 */
class OrderChangeCarrierAgreeChildAdapter : BaseQuickAdapter<OrderChangesDetailDto, BaseViewHolder>(R.layout.order_change_carrier_agree_child_item) {
    override fun convert(helper: BaseViewHolder, item: OrderChangesDetailDto) {

        // changeTypeStr labels both the before value and the after value.
        helper.setText(R.id.tv_order_change_before_value, item.oldValue)
                .setText(R.id.tv_order_change_after_value, item.newValue)
                .setText(R.id.tv_order_change_before_name, item.changeTypeStr)
                .setText(R.id.tv_order_change_after_name, item.changeTypeStr)

        // The paint flags are set to strike-through alone, not combined with the paint's existing
        // flags.
        helper.getView<TextView>(R.id.tv_order_change_before_value).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }
}
