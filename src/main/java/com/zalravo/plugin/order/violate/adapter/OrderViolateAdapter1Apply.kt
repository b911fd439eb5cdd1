/*
 * Binds each breach-application row in a RecyclerView list, filling text views from
 * RspBreachApplyItem and showing or hiding action buttons by state code, specifyFlag and the
 * ifSpecify flag fixed at construction. Clicks on the four registered child views go through the
 * adapter's item-child click callback, so the host decides what each button does.
 */
package com.zalravo.plugin.order.violate.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.violate.req.RspBreachApplyItem
import com.zalravo.plugin.order.violate.req.formatBreachState

class OrderViolateAdapter1Apply(private val ifSpecify: Boolean) :
    BaseQuickAdapter<RspBreachApplyItem, BaseViewHolder>(R.layout.order_violate_item_1_apply) {

    override fun convert(helper: BaseViewHolder, item: RspBreachApplyItem) {
        helper.setText(R.id.tv_time_value, item.applyTime)
            .setText(R.id.tv_order_value, item.orderId)
            .setText(R.id.tv_violate_order_value, item.breachApplyNumber)
            .setText(R.id.tv_violate_people_value, item.breachUserName)
            .setText(R.id.tv_violate_type_value, item.breachTypeName)
            .setText(R.id.tv_violate_money_value, item.breachMoney)
            .setText(R.id.tv_violate_state_value, item.formatBreachState())
            .setGone(R.id.tv_handle, TextUtils.equals("3", item.state))
            .setGone(
                R.id.tv_cancel,
                TextUtils.equals("1", item.state)
                        || TextUtils.equals("8", item.state)
                        || TextUtils.equals("9", item.state)
            )//状态 1/8/9 展示
            .addOnClickListener(R.id.tv_cancel)
            .addOnClickListener(R.id.tv_handle)
            .addOnClickListener(R.id.tv_order_value)
            .addOnClickListener(R.id.tv_apply)
        // With ifSpecify, apply needs state "1" and a specifyFlag other than "1"; state "3" never
        // shows it.
        if (ifSpecify) {
            helper.setGone(R.id.tv_apply,
                TextUtils.equals("1", item.state) && !TextUtils.equals("1", item.specifyFlag)) //specifyFlag 为 1 时不展示
        } else {
            // Example: state "3" with specifyFlag "1" hides apply, while a null or "0" flag shows
            // it, since TextUtils.equals treats null as unequal; state "1" always shows it.
            helper.setGone(R.id.tv_apply,
                TextUtils.equals("1", item.state)
                        || (TextUtils.equals("3", item.state) && !TextUtils.equals("1", item.specifyFlag)))//状态 3 且 specifyFlag 为 1 时不展示
        }
    }
}
