/*
 * Binds one payment record per row. It fills the bank, company, time, amount and remark texts. The
 * record's state then decides whether the remark line shows, and depositProgress picks a status
 * icon. A null item leaves the row unbound.
 */
package com.zalravo.plugin.wisdom.reconciliation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryPayRecordList

/**
 * 打款记录列表
 */
class WisdomReconciliationAdapterV5 : BaseQuickAdapter<RspQueryPayRecordList, BaseViewHolder>(R.layout.wisdom_reconciliation_item_v5) {

    override fun convert(helper: BaseViewHolder, item: RspQueryPayRecordList?) {
        item?.let {
            // The chain ends with the default rule that the remark shows only when tradeRemark is
            // non-empty; setGone with true means visible.
            helper.setText(R.id.tvBank, it.settleInfo)
                    .setText(R.id.tvCompanyName, it.busiSubsidiaryName)
                    .setText(R.id.tvTime, it.payTime)
                    .setText(R.id.tvFailReason, it.tradeRemark)
                    .setText(R.id.tvMoney, it.tradeMoney)
                    .setGone(R.id.tvFailReason, !it.tradeRemark.isNullOrEmpty())
            // Only state "2" hides the remark outright. For states "1", "3" and "5", the second
            // setGone overrides the first, so the remark still shows only when tradeRemark is
            // non-empty. Any other state keeps the default rule from the chain above.
            when (it.state) {
                "1"->{
                    helper.setGone(R.id.tvFailReason, true)
                            .setGone(R.id.tvFailReason, !it.tradeRemark.isNullOrEmpty())
                }
                "2"->{
                    helper.setGone(R.id.tvFailReason, false)
                }
                "3"->{
                    helper.setGone(R.id.tvFailReason, true)
                            .setGone(R.id.tvFailReason, !it.tradeRemark.isNullOrEmpty())
                }
                "5"->{
                    helper.setGone(R.id.tvFailReason, true)
                            .setGone(R.id.tvFailReason, !it.tradeRemark.isNullOrEmpty())
                }
            }
            // The progress label is matched as exact text, and each of the seven labels maps to
            // its own icon. Any other value leaves the ImageView as it was.
            when (it.depositProgress) {
                "审核中"->{
                    helper.setImageResource(R.id.iv_states,R.drawable.icon_surplus_state2)
                }
                "审核驳回"->{
                    helper.setImageResource(R.id.iv_states,R.drawable.icon_surplus_state3)
                }
                "结算失败"->{
                    helper.setImageResource(R.id.iv_states,R.drawable.icon_surplus_state6)
                }
                "结算成功"->{
                    helper.setImageResource(R.id.iv_states,R.drawable.icon_surplus_state7)
                }
                "转出失败"->{
                    helper.setImageResource(R.id.iv_states,R.drawable.icon_surplus_state1)
                }
                "转出成功"->{
                    helper.setImageResource(R.id.iv_states,R.drawable.icon_surplus_state4)
                }
                "银行付款中"->{
                    helper.setImageResource(R.id.iv_states,R.drawable.icon_surplus_state5)
                }
            }
        }
    }
}
