/*
 * Binds each RspQueryFinanceDepositSubList row into the wisdom_surplus_item layout. Amount, time,
 * type and remark are copied as text, and the row's state string picks a status icon and whether
 * the remark is shown.
 */
package com.zalravo.plugin.wisdom.surplus.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.surplus.req.RspQueryFinanceDepositSubList

class WisdomSurplusAdapter : BaseQuickAdapter<RspQueryFinanceDepositSubList, BaseViewHolder>(R.layout.wisdom_surplus_item) {

    override fun convert(helper: BaseViewHolder?, item: RspQueryFinanceDepositSubList?) {
        // BaseQuickAdapter passes nullable arguments here, so a null holder or item binds nothing.
        if (null != helper && null != item) {
            //金额
            helper.setText(R.id.tvMoney, item.depositMoney)
            //时间
            helper.setText(R.id.tvTime, item.createTime)
            //转出类型
            helper.setText(R.id.tvType, item.depositType)
            //备注
            helper.setText(R.id.tvRemark, item.userRemark)
            // Only exact matches of these five state strings are handled. Any other value sets
            // neither the icon nor the remark visibility, so a recycled row keeps what its
            // previous bind left.
            when (item.state) {
                "转出失败" -> {
                    helper.setImageResource(R.id.iv, R.drawable.icon_surplus_state1)
                    // In this library setGone(id, visible) shows the view when the flag is true
                    // and sets it GONE when false, so this state hides the remark and its title.
                    helper.setGone(R.id.tvRemarkTitle, false)
                    helper.setGone(R.id.tvRemark, false)
                }
                "审核中" -> {
                    helper.setImageResource(R.id.iv, R.drawable.icon_surplus_state2)
                    helper.setGone(R.id.tvRemarkTitle, false)
                    helper.setGone(R.id.tvRemark, false)
                }
                "审核驳回" -> {
                    helper.setImageResource(R.id.iv, R.drawable.icon_surplus_state3)
                    // Only the 审核驳回 branch passes true, so it is the only state whose remark and
                    // title are visible.
                    helper.setGone(R.id.tvRemarkTitle, true)
                    helper.setGone(R.id.tvRemark, true)
                }
                "转出成功" -> {
                    helper.setImageResource(R.id.iv, R.drawable.icon_surplus_state4)
                    helper.setGone(R.id.tvRemarkTitle, false)
                    helper.setGone(R.id.tvRemark, false)
                }
                "银行付款中" -> {
                    helper.setImageResource(R.id.iv, R.drawable.icon_surplus_state5)
                    helper.setGone(R.id.tvRemarkTitle, false)
                    helper.setGone(R.id.tvRemark, false)
                }
            }
        }
    }
}
