package com.zalravo.plugin.wisdom.budget.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetIncome

/**
 * 收支明细：支出。ordType 1 转入 2 转出，其他显示服务端的标题；financeType 1 收入为 +，2 支出为 -
 */
class WisdomBudgetExpenditureAdapter : BaseQuickAdapter<RspBudgetIncome, BaseViewHolder>(R.layout.rental_wisdom_budget_expanditure_item) {

    override fun convert(helper: BaseViewHolder, item: RspBudgetIncome) {
        // Same title and sign rules as the all-records adapter; only the item layout differs.
        // Types other than 1 and 2 keep whatever title the server sent, even an empty one.
        var title = item.title
        when {
            TextUtils.equals("1", item.ordType) -> {
                helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_recharge)
                if (TextUtils.isEmpty(title)) title = "转入"
            }
            TextUtils.equals("2", item.ordType) -> {
                helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_cash)
                if (TextUtils.isEmpty(title)) title = "转出"
            }
            else -> helper.setBackgroundRes(R.id.iv_icon, R.drawable.wisdom_rental_budget_other)
        }
        // Prefixes the text unchanged, e.g. "8.00" with financeType 2 shows "-8.00".
        val money = when {
            TextUtils.equals("1", item.financeType) -> "+" + item.money
            TextUtils.equals("2", item.financeType) -> "-" + item.money
            else -> item.money
        }
        helper.setText(R.id.tv_title, title)
            .setText(R.id.tv_time, item.createTime)
            .setText(R.id.tv_money, money)
            .setText(R.id.tv_status, item.tradingState)
    }
}
