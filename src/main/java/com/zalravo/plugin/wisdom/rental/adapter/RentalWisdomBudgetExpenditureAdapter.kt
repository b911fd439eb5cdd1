/*
 * Binds RspRentalBudget records into rows of the rental_wisdom_budget_expanditure_item layout. For
 * each row, convert uses the record's title if it has one, and otherwise picks a label and an icon
 * by operateType. It then maps the state code to a status word and sets the title, time, money and
 * status texts in one chained call. No state is held between calls.
 */
package com.zalravo.plugin.wisdom.rental.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalBudget

class RentalWisdomBudgetExpenditureAdapter : BaseQuickAdapter<RspRentalBudget, BaseViewHolder>(R.layout.rental_wisdom_budget_expanditure_item) {

    override fun convert(helper: BaseViewHolder, item: RspRentalBudget) {
        // iv_icon gets a background only when the title is derived below, so a row whose record
        // supplies its own title keeps whatever background iv_icon already had.
        var title = item.title
        if (TextUtils.isEmpty(title)) {
            // Branches are tested in order against string codes; null, or any code not listed such
            // as "9", reaches the final branch and is labelled 展期手续费.
            when {
                TextUtils.equals("1", item.operateType) -> {
                    helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_recharge)
                    title = "转入"
                }
                TextUtils.equals("2", item.operateType) -> {
                    helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_other)
                    title = "线下收款"
                }
                TextUtils.equals("3", item.operateType) -> {
                    helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_other)
                    title = "首付款"
                }
                TextUtils.equals("4", item.operateType) -> {
                    helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_other)
                    title = "租金还款"
                }
                TextUtils.equals("5", item.operateType) -> {
                    // "5" is the only code with the cash icon, and "1" the only one with the
                    // recharge icon.
                    helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_cash)
                    title = "转出"
                }
                TextUtils.equals("6", item.operateType) -> {
                    helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_other)
                    title = "违约金"
                }
                TextUtils.equals("8", item.operateType) -> {
                    helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_other)
                    title = "转出退回"
                }
                TextUtils.equals("28", item.operateType) -> {
                    helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_other)
                    title = "重卡线下收款"
                }
                else -> {
                    helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_other)
                    title = "展期手续费"
                }
            }
        }
        var state = ""
        // For example, state "2" shows 成功, while "3", an empty string or null all show 失败.
        when {
            TextUtils.equals("0", item.state) -> state = "无效"
            TextUtils.equals("1", item.state) -> state = "待处理"
            TextUtils.equals("2", item.state) -> state = "成功"
            else -> state = "失败"
        }
        // Each setText returns the holder, which lets the four texts be chained; time and money
        // are passed through unformatted.
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_money, item.money)
                .setText(R.id.tv_status, state)
    }
}
