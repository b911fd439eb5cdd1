/*
 * Binds each finished change request with its order id, request time, result text from
 * formatChangeResult and small-order icon. Detail rows go in a nested list drawn by
 * OrderChangeCarrierHistoryChildAdapter. Only the copy view is made clickable, and its click goes
 * to the owning list's child-click listener.
 */
package com.zalravo.plugin.order.changecarrier.adapter

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.req.RspOrderChangeData
import com.zalravo.plugin.order.changecarrier.req.formatChangeResult

/**
 * @Description 变更历史列表适配器
 */
class OrderChangeCarrierMainChangeHistoryAdapter : BaseQuickAdapter<RspOrderChangeData, BaseViewHolder>(R.layout.order_change_carrier_main_change_history_item) {
    override fun convert(helper: BaseViewHolder, item: RspOrderChangeData) {

        // The small-order icon shows only when isLessThanOrder is exactly 1, and a null or any
        // other value removes it from the layout.
        helper.setText(R.id.tv_order, item.orderId)
                ?.setText(R.id.tv_apply_order_time, item.changeTimeStr)
                ?.setText(R.id.tv_change_result, item.formatChangeResult())
                ?.setGone(R.id.iv_lingdan, TextUtils.equals("1", item.isLessThanOrder))
        helper.addOnClickListener(R.id.tv_copy)

        val detailList = item.detailList
        // A new child adapter and layout manager are made on every bind, so a recycled row shows
        // only the current item's details.
        val adapter = OrderChangeCarrierHistoryChildAdapter()
        helper.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(mContext)
            isFocusable = false
            isNestedScrollingEnabled = false
            // Added only once per view, so recycled rows keep a single divider.
            if (itemDecorationCount == 0) {
                addItemDecoration(CommItemDecoration.createVertical(mContext, ResUtil.getResColor(R.color.comm_divider_e3), 1))
            }
            this.adapter = adapter
        }.also {
            adapter.setNewData(detailList)
        }

    }

}
