/*
 * Renders one trade record of a reconciliation statement: platform, amount, application time, a
 * type label and a coloured status line. The statementType field is one value shared by all rows;
 * the parent adapter sets it before each setNewData, and convert uses it to choose the pay-type
 * text, whether the time line is shown and the prefix of the status line. The status view itemTv5
 * is registered for child clicks, which the parent forwards only for records whose progressFlag is
 * "1".
 */
package com.zalravo.plugin.wisdom.reconciliation.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementingListV1
import com.zalravo.plugin.wisdom.reconciliation.req.showFinanceType
import com.zalravo.plugin.wisdom.reconciliation.req.showPayType
import com.zalravo.plugin.wisdom.reconciliation.req.showPayTypeV1

/**
 * 交易信息
 */
class WisdomReconciliationAdapterV21 : BaseQuickAdapter<RspQueryStatementingListV1, BaseViewHolder>(R.layout.wisdom_reconciliation_item_v2_1) {

    /**
     * Values other than "1", "2" and "4" leave itemTv4 and itemTv6 as they were last bound and
     * give the status line no prefix.
     */
    var statementType: String? = ""

    override fun convert(helper: BaseViewHolder, item: RspQueryStatementingListV1) {
        helper.setText(R.id.itemTv1, showFinanceType(statementType))
            .setText(R.id.itemTv2, "平台：${item.busiSubsidiaryName}")
            .setText(R.id.itemTv3, "金额：${item.tradeMoney}")
            .setText(R.id.itemTv6, "申请时间：${item.payTime}")
            .addOnClickListener(R.id.itemTv5)

        val toSB = SpannableStringBuilder()
        // Type "1" hides the application time and uses showPayType; types "2" and "4" show the
        // time and use showPayTypeV1.
        when (statementType) {
            "1" -> {
                helper.setText(R.id.itemTv4, item.showPayType()).setGone(R.id.itemTv6, false)
                toSB.append(SpannableString("支付状态："))
            }

            "4", "2" -> {
                helper.setText(R.id.itemTv4, item.showPayTypeV1()).setGone(R.id.itemTv6, true)
                toSB.append(SpannableString("结算状态："))
            }
        }
        // Each known status gets its own span color, and unknown statuses share the color of the
        // in-progress ones. When progressFlag is "1" a " >" marker is appended, e.g. stateStr
        // "转出成功" with flag "1" becomes "转出成功 >", matching the records whose clicks the parent
        // forwards.
        when (item.stateStr) {
            "支付中" -> {
                val spannableString = if (TextUtils.equals("1", item.progressFlag))
                    SpannableString(item.stateStr + " >")
                else SpannableString(item.stateStr)
                // The span covers the whole string, so the " >" marker takes the status color too.
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#008EFF")), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                toSB.append(spannableString)
            }

            "付款中" -> {
                val spannableString = if (TextUtils.equals("1", item.progressFlag))
                    SpannableString(item.stateStr + " >")
                else SpannableString(item.stateStr)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#008EFF")), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                toSB.append(spannableString)
            }

            "转出成功" -> {
                val spannableString = if (TextUtils.equals("1", item.progressFlag))
                    SpannableString(item.stateStr + " >")
                else SpannableString(item.stateStr)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#46BB73")), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                toSB.append(spannableString)
            }

            "转出失败" -> {
                val spannableString = if (TextUtils.equals("1", item.progressFlag))
                    SpannableString(item.stateStr + " >")
                else SpannableString(item.stateStr)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF4D4D")), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                toSB.append(spannableString)
            }

            "审核驳回" -> {
                val spannableString = if (TextUtils.equals("1", item.progressFlag))
                    SpannableString(item.stateStr + " >")
                else SpannableString(item.stateStr)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FB9C27")), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                toSB.append(spannableString)
            }

            "银行付款" -> {
                val spannableString = if (TextUtils.equals("1", item.progressFlag))
                    SpannableString(item.stateStr + " >")
                else SpannableString(item.stateStr)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#C451FF")), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                toSB.append(spannableString)
            }

            else -> {
                val spannableString = if (TextUtils.equals("1", item.progressFlag))
                    SpannableString(item.stateStr + " >")
                else SpannableString(item.stateStr)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#008EFF")), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                toSB.append(spannableString)
            }
        }
        // Prefix and coloured status are set together on itemTv5, the same view registered for
        // child clicks above.
        helper.setText(R.id.itemTv5, toSB)
    }
}
