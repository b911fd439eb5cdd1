/*
 * Binds each order row in the change list with its number, state, route, cargo, carrier and
 * dispatch time. The row also holds a cancel button and a change button whose state follows the
 * item, and clicks on either button go to the owning list's child-click listener.
 */
package com.zalravo.plugin.order.changecarrier.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.bean.OrderChangeData
import com.zalravo.plugin.order.changecarrier.bean.formatEndAddress
import com.zalravo.plugin.order.changecarrier.bean.formatExamineState
import com.zalravo.plugin.order.changecarrier.bean.formatStartAddress

/**
 * @Description 运单变更列表适配器
 */
class OrderChangeCarrierMainOrderChangeAdapter : BaseQuickAdapter<OrderChangeData, BaseViewHolder>(R.layout.order_change_carrier_main_order_change_item) {
    override fun convert(helper: BaseViewHolder, item: OrderChangeData) {

        // A null orderId is shown as an empty string.
        helper.setText(R.id.tv_order_num, item.orderId ?: "")
                ?.setText(R.id.tv_order_state, item.formatExamineState())
                ?.setText(R.id.tv_order_start, item.formatStartAddress())
                ?.setText(R.id.tv_order_end, item.formatEndAddress())
                ?.setText(R.id.yv_order_good_name_value, item.cargoName)
                ?.setText(R.id.yv_order_owner_name_value, item.carrierName)
                ?.setText(R.id.yv_order_time_value, item.despatchStart)
                ?.setVisible(R.id.btn_cancel_change, TextUtils.equals("1", item.isCancelChange))
                ?.setGone(R.id.iv_lingdan, TextUtils.equals("1", item.isLessThanOrder))
                ?.addOnClickListener(R.id.btn_cancel_change)

        val tv_change = helper.getView<TextView>(R.id.btn_change)

        // Only changeState 1 enables the change button and registers its click, while 2, 3, null
        // or any other value disable it. A disabled view ignores taps even when a recycled row
        // registered its click earlier.
        when (item.changeState) {
            "1" -> {
                tv_change.isEnabled = true
                helper.addOnClickListener(R.id.btn_change)
            }
            "2" -> {
                tv_change.isEnabled = false
            }
            "3" -> {
                tv_change.isEnabled = false
            }
            else -> {
                tv_change.isEnabled = false
            }
        }

    }

}
