/*
 * Binds one breach-contract record per row of a BaseQuickAdapter list. Plain text fields come
 * straight from the item, and then two string flags decide which optional views appear. stopFlag
 * controls the termination label and the reason rows, backOrderFlag controls the order-info icon,
 * and the two together control the bottom block.
 */
package com.zalravo.plugin.order.violate.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.violate.req.RspBreachContractItem
import com.zalravo.plugin.order.violate.req.formatBeComplaintUserType
import com.zalravo.plugin.order.violate.req.formatIsSettle

/**
 * 违约记录 item
 */
class OrderViolateAdapter2History : BaseQuickAdapter<RspBreachContractItem, BaseViewHolder>(R.layout.order_violate_item_2_history) {
    override fun convert(helper: BaseViewHolder, item: RspBreachContractItem) {
        helper.setText(R.id.tv_apply_order_value, item.breachNumber)
                .setText(R.id.tv_complainant_value, item.complaintUserName)
                .setText(R.id.tv_violate_people_value, item.beComplaintUserName)
                .setText(R.id.tv_violate_type_value, item.leafBreachTypeName)
                .setText(R.id.tv_violate_money_value, item.indemnityMoney)
                .setText(R.id.tv_member_type_value, item.formatBeComplaintUserType())
                .setText(R.id.tv_time_value, item.createdTime)
                .setText(R.id.tv_reason_value, item.formatIsSettle())
        // TextUtils.equals treats a null flag as not equal to "1", so a null stopFlag takes the
        // not-terminated branch. setGone with false hides a view and with true shows it, so a
        // terminated record hides its reason rows.
        if (TextUtils.equals("1", item.stopFlag)) {
            //是 终止履约
            helper.setText(R.id.tv_violate_state, "是否违约终止：   是")
                    .setGone(R.id.tv_reason_value, false)
                    .setGone(R.id.tv_reason_title, false)
        } else {
            //否 终止履约
            helper.setText(R.id.tv_violate_state, "是否违约终止：   否")
                    .setGone(R.id.tv_reason_value, true)
                    .setGone(R.id.tv_reason_title, true)
        }
        if (TextUtils.equals("1", item.backOrderFlag)) {
            // 有对应的订单 显示
            helper.setGone(R.id.iv_have_order_info, true)
        } else {
            // 没有对应的订单 不显示
            helper.setGone(R.id.iv_have_order_info, false)
        }

        // The bottom block is hidden only for a terminated record with no linked order. For
        // example, stopFlag "1" with backOrderFlag "0" hides it, while stopFlag "0" or
        // backOrderFlag "1" keeps it shown.
        if (TextUtils.equals("1", item.stopFlag) && !TextUtils.equals("1", item.backOrderFlag)) {
            //终止合同 且 没有订单
            helper.setGone(R.id.cl_bottom, false)
        } else {
            //未终止 或者 有订单
            helper.setGone(R.id.cl_bottom, true)
        }
    }
}
