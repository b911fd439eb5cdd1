/*
 * Binds each historical price-change row with the same order, price and application-time text as
 * the pending list, plus the platform approval time and a colored result label. Only the copy view
 * is registered for child clicks. The approval-time text and its icon are shown by default and
 * hidden only when changeState is "2". Both the color of the result label and the visibility of
 * that time therefore follow changeState.
 */
package com.zalravo.tariff.adapter

import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.tariff.req.QueryHandlePriceChangeHistory
import com.zalravo.tariff.req.showChangeApplyTime
import com.zalravo.tariff.req.showChangeState
import com.zalravo.tariff.req.showFreightType
import com.zalravo.tariff.req.showOrderId

class TariffHomeAdapterV2 : BaseQuickAdapter<QueryHandlePriceChangeHistory, BaseViewHolder>(R.layout.tariff_home_item_v2) {
    override fun convert(helper: BaseViewHolder?, item: QueryHandlePriceChangeHistory?) {
        if (helper == null || item == null) return
        // Visibility is reset to shown on every bind because a recycled row may still have these
        // views hidden from an earlier "2" item.
        helper.setText(R.id.tvOrderId, item.showOrderId())
                .setText(R.id.tvPrice1, item.afterCarrierMoney)
                .setText(R.id.tvTariffTime, item.changeSuccessTime)
                .setGone(R.id.tvTariffTime, true)
                .setGone(R.id.ivTariffTime, true)
                .setText(R.id.tvTime, item.showChangeApplyTime())
                .addOnClickListener(R.id.tv_copy)
        val spannableStringBuilder = SpannableStringBuilder()
        val spannableString = SpannableString(item.showFreightType())
        // A null old price becomes an empty string, which leaves only the freight label in
        // tvPrice.
        val spannableString2 = SpannableString(item.beforeCarrierMoney ?: "")
        spannableString2.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString2.setSpan(StrikethroughSpan(), 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString).append(spannableString2)

        val spannableString3 = SpannableString(item.showChangeState())
        // Any value other than "1" or "2" gets no color span and keeps the approval-time views
        // shown.
        when (item.changeState) {
            "1" -> spannableString3.setSpan(ForegroundColorSpan(Color.parseColor("#4BB55E")), 0, spannableString3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            "2" -> {
                spannableString3.setSpan(ForegroundColorSpan(Color.parseColor("#FF602E")), 0, spannableString3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A failed change has no approval time, so the approval-time views are hidden
                // on this branch.
                helper.setGone(R.id.tvTariffTime, false)
                        .setGone(R.id.ivTariffTime, false)
            }
        }
        helper.setText(R.id.tvPrice, spannableStringBuilder)
                .setText(R.id.tvState, spannableString3)
    }
}
