/*
 * Binds each pending price-change row. The order number, new carrier price and application time
 * are set as plain text. tvPrice gets the freight-type label followed by the previous carrier
 * price, drawn in a fixed color with a strikethrough. Taps on the disagree, agree and copy views
 * are registered as child clicks, so whoever listens on the adapter decides what they do.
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
import com.zalravo.tariff.req.RspTariffHome
import com.zalravo.tariff.req.showChangeApplyTime
import com.zalravo.tariff.req.showFreightType
import com.zalravo.tariff.req.showOrderId

class TariffHomeAdapterV1 : BaseQuickAdapter<RspTariffHome, BaseViewHolder>(R.layout.tariff_home_item_v1) {
    override fun convert(helper: BaseViewHolder?, item: RspTariffHome?) {
        // When the holder or item is null the row is left unbound, so a recycled view keeps the
        // text it showed before.
        if (helper == null || item == null) return
        helper.setText(R.id.tvOrderId, item.showOrderId())
                .setText(R.id.tvPrice1, item.afterCarrierMoney)
                .setText(R.id.tvTime, item.showChangeApplyTime())
                .addOnClickListener(R.id.tvUnAgree)
                .addOnClickListener(R.id.tvAgree)
                .addOnClickListener(R.id.tv_copy)
        val spannableStringBuilder = SpannableStringBuilder()
        val spannableString = SpannableString(item.showFreightType())
        val spannableString2 = SpannableString(item.beforeCarrierMoney)
        // Both spans run from index 0 to the full length, so an old price of 1200 has all four
        // characters colored and struck.
        spannableString2.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString2.setSpan(StrikethroughSpan(), 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString).append(spannableString2)
        helper.setText(R.id.tvPrice, spannableStringBuilder)
    }
}
