/*
 * Binds each pending change request with its order id, a small-order icon and check button shown
 * by rule, and a nested list of its detail rows. Five child views are made clickable, so their
 * clicks reach the owning list's child-click listener instead of being handled here. Each bind
 * builds a fresh OrderChangeCarrierAgreeChildAdapter for the row's inner RecyclerView.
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

/**
 * @Description 待处理变更列表适配器
 */
class OrderChangeCarrierMainChangeAgreeAdapter : BaseQuickAdapter<RspOrderChangeData, BaseViewHolder>(R.layout.order_change_carrier_main_change_agree_item) {
    override fun convert(helper: BaseViewHolder, item: RspOrderChangeData) {
        helper.addOnClickListener(R.id.tv_ok)
        helper.addOnClickListener(R.id.tv_no)
        helper.addOnClickListener(R.id.tv_copy)
        helper.addOnClickListener(R.id.iv_contact_shippers)
        helper.addOnClickListener(R.id.tv_check)

        // tv_check shows only when modeType is 1 or 2 and changeSourceType is 1. For example,
        // modeType 2 with source 1 shows it and modeType 3 hides it, while a null field compares
        // unequal and hides it.
        helper.setGone(R.id.iv_lingdan, TextUtils.equals("1", item.isLessThanOrder))
                ?.setGone(R.id.tv_check, (TextUtils.equals("1", item.modeType) || TextUtils.equals("2", item.modeType)) && TextUtils.equals("1", item.changeSourceType))
                ?.setText(R.id.tv_order, item.orderId)


        val detailList = item.detailList

        // A new adapter per bind means a recycled row never keeps the previous item's details.
        val adapter = OrderChangeCarrierAgreeChildAdapter()
        helper.getView<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(mContext)
            isFocusable = false
            isNestedScrollingEnabled = false
            // The divider decoration is added only once per view, on its first bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(CommItemDecoration.createVertical(mContext, ResUtil.getResColor(R.color.comm_divider_e3), 1))
            }
            this.adapter = adapter
        }.also {
            adapter.setNewData(detailList)
        }

    }


}
