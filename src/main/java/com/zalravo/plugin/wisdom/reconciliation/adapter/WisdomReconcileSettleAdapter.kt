/*
 * Binds a settlement record to a list row. The row shows a display string, the subsidiary name,
 * the signed amount and the settlement time, then colours the amount and picks a status badge
 * background from the state text.
 */
package com.zalravo.plugin.wisdom.reconciliation.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryAlreadyPayRecordListV1
import com.zalravo.plugin.wisdom.reconciliation.req.showStrV1

class WisdomReconcileSettleAdapter : BaseQuickAdapter<RspQueryAlreadyPayRecordListV1, BaseViewHolder>(
    R.layout.wisdom_reconcile_settle_item) {
    override fun convert(helper: BaseViewHolder, item: RspQueryAlreadyPayRecordListV1) {
        helper.setText(R.id.itemTv1, item.showStrV1())
            .setText(R.id.itemTv2, item.busiSubsidiaryName)
            .setText(R.id.itemTv3, item.tradeMoney)
            .setText(R.id.itemTv6, "结算时间：${item.payTime}")

        // A minus sign anywhere in the amount text marks it negative and turns it red, e.g.
        // "-30.00". A null amount is treated as empty and stays dark grey; both branches set a
        // colour so recycled rows never keep the old one.
        if ((item.tradeMoney?:"").contains("-")) {
            helper.setTextColor(R.id.itemTv3, ContextCompat.getColor(mContext, R.color.color_f94747))
        } else {
            helper.setTextColor(R.id.itemTv3, ContextCompat.getColor(mContext, R.color.color_333333))
        }

        // Only the three listed success states set a badge background. Any other state leaves
        // whatever background the recycled row already had.
        when(item.stateStr) {
            "支付成功" -> {
                helper.setBackgroundRes(R.id.itemTv5, R.drawable.wisdom_reconcile_batches_icon_1)
            }
            "转出成功" -> {
                helper.setBackgroundRes(R.id.itemTv5, R.drawable.wisdom_reconcile_batches_icon_2)
            }
            "退费成功" -> {
                helper.setBackgroundRes(R.id.itemTv5, R.drawable.wisdom_reconcile_batches_icon_3)
            }
        }
    }
}
