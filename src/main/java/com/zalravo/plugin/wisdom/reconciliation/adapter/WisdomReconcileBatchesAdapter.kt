/*
 * Fills a batch-detail row with labelled statement money, trade type, waybill number, carrier and
 * plate number, each showing an empty value when null. It also registers the copy button so its
 * taps reach the adapter's child-click listener.
 */
package com.zalravo.plugin.wisdom.reconciliation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementPackDetailNewV1

class WisdomReconcileBatchesAdapter : BaseQuickAdapter<RspQueryStatementPackDetailNewV1, BaseViewHolder>(
    R.layout.wisdom_reconcile_batches_item) {
    override fun convert(helper: BaseViewHolder, item: RspQueryStatementPackDetailNewV1) {
        helper
            .setText(R.id.itemTv2, "对账金额：${item.statementMoney?:""}")
            .setText(R.id.itemTv3, "交易类型：${item.operateRemark?:""}")
            .setText(R.id.itemTv4, "运单号：${item.orderId?:""}")
            .setText(R.id.itemTv5, "承运人：${item.carrierCustomerName?:""}")
            .setText(R.id.itemTv6, "车牌号：${item.plateNumber?:""}")
            .addOnClickListener(R.id.tvCopy)
    }
}
