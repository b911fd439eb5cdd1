/*
 * Binds orders that can be picked for a feedback to list rows and marks the one chosen order.
 * convert fills the text fields, styles the amount through getMoney, and sets the check icon by
 * comparing the row's orderId with selectData. Setting selectData changes no icon by itself; rows
 * show the new choice only when they are bound again. All amounts share one style, so the figure
 * stands out from its unit.
 */
package com.zalravo.user.tickling.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.user.tickling.req.RspQueryPromblemFeedbackOrderList
import com.zalravo.user.tickling.req.formatEndAddress
import com.zalravo.user.tickling.req.formatFreightType
import com.zalravo.user.tickling.req.formatStartAddress

class UserTicklingChooseOrderAdapter :
    BaseQuickAdapter<RspQueryPromblemFeedbackOrderList, BaseViewHolder>(R.layout.user_ticking_choose_order_item) {

    /**
     * Held by the adapter for its owner to set. It is matched on orderId alone, so a different
     * object with the same orderId still shows as selected.
     */
    var selectData: RspQueryPromblemFeedbackOrderList? = null

    override fun convert(helper: BaseViewHolder, item: RspQueryPromblemFeedbackOrderList) {
        helper
            .setText(R.id.tv_order_num, item.orderId)
            .setText(R.id.tv_order_start, item.formatStartAddress())
            .setText(R.id.tv_order_end, item.formatEndAddress())
            .setText(R.id.tv_order_good_name, item.goodsDescription)
            .setText(R.id.tv_order_com_name, item.consignorCompany)
            .setText(R.id.tv_order_money, getMoney(item.money))
            .setText(R.id.tv_order_type, item.formatFreightType())
            .setText(R.id.tv_loading_time, item.startTime)

        if (item.orderId == selectData?.orderId) {
            helper.setImageResource(R.id.tv_order_state, com.zalravo.ui.R.drawable.base_check_select)
        } else {
            helper.setImageResource(R.id.tv_order_state, com.zalravo.ui.R.drawable.base_check_unselect)
        }
    }

    /**
     * Example: "120.50" becomes a bold, 17dp, #333333 "120.50" followed by a plain 元. The size is
     * in dp because the second AbsoluteSizeSpan argument is true.
     */
    private fun getMoney(money: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        SpannableString(money).also {
            it.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            it.setSpan(AbsoluteSizeSpan(17, true), 0,  it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.setSpan(StyleSpan(Typeface.BOLD), 0,  it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(it)
        }
        // Every span ends exclusive, so text appended after them, like this unit, keeps the
        // default style.
        builder.append("元")
        return builder
    }

}
