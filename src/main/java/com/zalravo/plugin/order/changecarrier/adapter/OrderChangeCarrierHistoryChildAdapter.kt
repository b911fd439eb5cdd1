/*
 * Binds one row of a past change: old and new values under the same change-type label, the time
 * the change took effect, and the old value struck through.
 */
package com.zalravo.plugin.order.changecarrier.adapter

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.req.OrderChangesDetailDto
import android.widget.TextView

/**
 * @Description 变更历史明细适配器
 */
class OrderChangeCarrierHistoryChildAdapter : BaseQuickAdapter<OrderChangesDetailDto, BaseViewHolder>(R.layout.order_change_carrier_history_child_item) {
    override fun convert(helper: BaseViewHolder, item: OrderChangesDetailDto) {

        helper.setText(R.id.tv_order_change_before_value, item.oldValue)
                .setText(R.id.tv_order_change_after_value, item.newValue)
                .setText(R.id.tv_order_change_before_name, item.changeTypeStr)
                .setText(R.id.tv_order_change_after_name, item.changeTypeStr)
        // effectTimeStr is shown as given, with no formatting here.
        helper.setText(R.id.tv_order_people_time, item.effectTimeStr)

        // Strike-through replaces the paint's other flags, as in the agree child adapter.
        helper.getView<TextView>(R.id.tv_order_change_before_value).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }
}
