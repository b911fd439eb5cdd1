/*
 * Binds one already-reconciled statement per row of a list. It fills the row's texts from the
 * response item, shows or hides the order, address and notice sections, and registers clicks on
 * three children. Finally it colors the amount by its sign. A null item leaves the row unbound.
 */
package com.zalravo.plugin.wisdom.reconciliation.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryAlreadyStatementListNew
import com.zalravo.plugin.wisdom.reconciliation.req.showAddress
import com.zalravo.plugin.wisdom.reconciliation.req.showBatchNumber

class WisdomReconciliationAdapterV3 : BaseQuickAdapter<RspQueryAlreadyStatementListNew, BaseViewHolder>(R.layout.wisdom_reconciliation_item_v3) {

    override fun convert(helper: BaseViewHolder, item: RspQueryAlreadyStatementListNew?) {
        item?.let {
            // Each setText/setGone call returns the holder, so the whole row is set in one chain.
            // setGone with true shows a view and false removes it, so the top block and the order
            // info appear only when orderId is non-empty. Clicks on tvDetail, tvCopy1 and tvCopy
            // are passed to the adapter's item-child click listener rather than handled here.
            helper.setText(R.id.tvReconciliationMoney, "¥" + it.statementMoney)//对账金额
                    .setText(R.id.tvBatch, it.showBatchNumber())//批次
                    .setText(R.id.tvOrderId, it.orderId)//订单号
                    .setGone(R.id.clTop, !TextUtils.isEmpty(it.orderId))
                    .setGone(R.id.tvOrderInfo, !TextUtils.isEmpty(it.orderId))
                    .setGone(R.id.llAddress, it.showAddress())
                    .setText(R.id.tvOrderInfo, it.gatherInfo)//收款方
                    .setText(R.id.tvType, it.operateRemark)//标签
                    .setText(R.id.tvStartAddress, it.startPlace)
                    .setText(R.id.tvEndAddress, it.endPlace)
                    .setText(R.id.tvCompanyName, it.busiSubsidiaryName)//公司名称
                    .setText(R.id.tvLiquidationTime, "清算时间：" + it.settleTime)//清算时间
                    .setText(R.id.tvNoticeMsg, it.noticeMsg)
                    .setGone(R.id.tvNoticeMsg, !it.noticeMsg.isNullOrEmpty())
                    .addOnClickListener(R.id.tvDetail)
                    .addOnClickListener(R.id.tvCopy1)
                    .addOnClickListener(R.id.tvCopy)

            // A minus anywhere in the amount string marks it as negative: "-120.00" turns red,
            // while "120.00" gets the dark color. A null amount is treated as empty and also gets
            // the dark color. Both branches set a color because holder views are reused across
            // rows.
            if ((it.statementMoney ?: "").contains("-")) {
                helper.setTextColor(R.id.tvReconciliationMoney, ContextCompat.getColor(mContext, R.color.color_f94747))
            } else {
                helper.setTextColor(R.id.tvReconciliationMoney, ContextCompat.getColor(mContext, R.color.color_333333))
            }
        }
    }
}
