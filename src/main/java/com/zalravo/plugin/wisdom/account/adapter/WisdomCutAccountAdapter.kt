/*
 * Shows each account book's short name and an available amount equal to depositMoney minus the
 * absolute value of accountCredit. The amount is formatted by StringUtil with 2 as the digit
 * argument, drawn in text_orange and followed by "元" in text_33. Every row except the last shows a
 * divider line.
 */
package com.zalravo.plugin.wisdom.account.adapter

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.account.req.RspQueryAccountBooksAllV2

class WisdomCutAccountAdapter : BaseQuickAdapter<RspQueryAccountBooksAllV2, BaseViewHolder>(R.layout.wisdom_cut_account_item) {
    override fun convert(helper: BaseViewHolder, item: RspQueryAccountBooksAllV2) {

        helper.setText(R.id.tvShortName, item.shortName)
        val view = helper.getView<TextView>(R.id.tvUseMoney)
        val accountCredit =
            if (!TextUtils.isEmpty(item.accountCredit)) item.accountCredit
                .replace("-", "").toDouble() else 0.0
        val depositMoney =
            if (!TextUtils.isEmpty(item.depositMoney)) item.depositMoney.toDouble() else 0.0
        val result = depositMoney - accountCredit
        val ss = SpannableStringBuilder()
        val ss1 = SpannableString(StringUtil.toDoubleRoundDownString(result.toString(), 2))
        ss1.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_orange
                )
            ), 0, ss1.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val ss2 = SpannableString("元")
        ss2.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.text_33
                )
            ), 0, ss2.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.append(ss1).append(ss2)
        view.text = ss


        // setGone with false hides the view. The row whose adapter position equals the last data
        // index therefore loses its divider, and every other row shows it.
        if (helper.adapterPosition == mData.size - 1) {
            helper.setGone(R.id.viewLine, false)
        } else {
            helper.setGone(R.id.viewLine, true)
        }

    }
}
