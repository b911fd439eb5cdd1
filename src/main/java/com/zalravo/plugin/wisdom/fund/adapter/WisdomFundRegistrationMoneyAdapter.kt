/*
 * Binds each fund receipt record to one list row. Serial number, available amount, subsidiary
 * name, receipt time, and total and used amounts go straight into text views. The record's state
 * picks the status badge's text, colour and background. String templates and concatenation render
 * a null field as the text null.
 */
package com.zalravo.plugin.wisdom.fund.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.fund.req.RspWisdomFundRegistrationMoney

class WisdomFundRegistrationMoneyAdapter : BaseQuickAdapter<RspWisdomFundRegistrationMoney, BaseViewHolder>(R.layout.wisdom_fund_registration_money_item) {
    /**
     * BaseQuickAdapter calls this for every row it shows. Rows are reused, so every branch sets
     * the badge's visibility, and no earlier row's setting can carry over.
     */
    override fun convert(helper: BaseViewHolder, item: RspWisdomFundRegistrationMoney) {
        helper.setText(R.id.tvNo1,"资金流水号 ${item.fundImei}")
        helper.setText(R.id.tvMoney1,"￥"+item.availableMoney)
        helper.setText(R.id.tvCompany, "${item.subsidiaryName}")
        helper.setText(R.id.tvTime, "收款时间： ${item.receiveTime}")
        helper.setText(R.id.tvMoney2, "收款金额："+item.totalMoney)
        helper.setText(R.id.tvMoney3, "已用金额："+item.usedMoney)

        val state = item.state
        // State "1" gives a blue "available" badge and "2" a grey "unavailable" one. Any other
        // value, null included, goes to the else branch, which passes false to setGone where the
        // known states pass true.
        when (state) {
            "1" -> {
                helper.setGone(R.id.tvState, true)
                helper.setText(R.id.tvState, "可用")
                helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.color_3d85ff)) // 设置TextView字体颜色
                helper.setBackgroundRes(R.id.tvState, R.drawable.base_file_e9f4ff_radius4) // 设置TextView背景
            }
            "2" -> {
                helper.setGone(R.id.tvState, true)
                helper.setText(R.id.tvState, "不可用")
                helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.color_7C808C)) // 设置TextView字体颜色
                helper.setBackgroundRes(R.id.tvState, R.drawable.base_file_f1f4f7_radius4) // 设置TextView背景
            }
            else -> {
                helper.setGone(R.id.tvState, false)
            }
        }
        
    }
}
