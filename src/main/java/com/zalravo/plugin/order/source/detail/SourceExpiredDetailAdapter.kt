/*
 * Binds expired cargo-source items into a list layout, choosing a single or batch variant by
 * sourceType. Each variant fills address, price, distance and label views through private
 * extension formatters on the item. Each row's CountdownView is driven by a deadline chosen from
 * specifyFlag and orderModel, minus the cached server time. The countdown is refreshed on bind and
 * again whenever a row reattaches, and it is stopped when the row detaches, so offscreen rows do
 * not keep ticking. Batch rows hide and stop their countdown.
 */
package com.zalravo.plugin.order.source.detail

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import cn.iwgang.countdownview.CountdownView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.CommServer
import com.zalravo.comm.req.RspRecommendSourceItem
import com.zalravo.comm.ui.refreshTimeHomeSource
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.plugin.order.R

class SourceExpiredDetailAdapter : BaseQuickAdapter<RspRecommendSourceItem, BaseViewHolder>(R.layout.source_expired_detail_item) {

    /**
     * The timer is stopped on detach, so a recycled row that comes back needs its countdown set
     * again from the current server time. adapterPosition can be negative when the holder has no
     * position, or past the list after data changes, so those holders are skipped.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        if (position < 0 || position >= data.size) {
            return
        }
        val item = data[position]
        // refreshCountdownView reads this view unconditionally for non-batch rows, so it is called
        // only when the layout actually contains it.
        if (holder.getView<CountdownView>(R.id.tv_count_down) != null) {
            refreshCountdownView(holder, item)
        }
    }

    /**
     * Halts the countdown of a row leaving the screen; onViewAttachedToWindow starts it again from
     * fresh server time.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getView<CountdownView>(R.id.tv_count_down)?.stop()
    }

    override fun convert(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        convertLoading(helper, item)
    }

    private fun convertLoading(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        // sourceType "1" takes the single path and "2" the batch path. Any other value binds
        // nothing, so a recycled holder keeps the previous row's contents.
        when (item.sourceType) {
            "1" -> {
                convertLoadingNormal(helper, item)
            }
            "2" -> {
                convertLoadingBatch(helper, item)
            }
        }
    }

    private fun convertLoadingNormal(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        // In this library's BaseViewHolder, setGone's boolean is the visible flag, so false hides
        // the batch label and count here. The oil-card label shows only for oilCardType "1", "2"
        // or "3", and the other two labels follow StringUtil.isTrue on their flags.
        helper.setGone(R.id.tv_batch_label, false)
                .setGone(R.id.tv_batch_count, false)
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setText(R.id.tv_vehicle_info, item.goodsDescription)
                .setText(R.id.tv_price, item.formatPriceLogin())
                .setText(R.id.tv_price_type, item.formatFreightType())
                .setImageResource(R.id.img_label, item.getOrderModelResId())
                .setText(R.id.tv_loading_time, item.despatchStartTime)
                .setText(R.id.tv_journey, item.formatDistance())
                .setGone(R.id.img_label_1, item.oilCardType == "1" || item.oilCardType == "2" || item.oilCardType == "3")
                .setGone(R.id.img_label_2, StringUtil.isTrue(item.receiptFlag))
                .setGone(R.id.img_label_3, StringUtil.isTrue(item.advanceFlag))
        // With no expected start time, the offer-time block is hidden and its text is reset to the
        // bare prefix, so a recycled holder never shows an old time.
        if (item.expectStartTime.isNullOrEmpty()) {
            helper.setGone(R.id.viewOfferTime, false)
            helper.setText(R.id.tv_offer_time_text, "报价即将开始：")
        } else {
            helper.setGone(R.id.viewOfferTime, true)
            helper.setText(R.id.tv_offer_time_text, "报价即将开始：${item.expectStartTime}")
        }

        // Batch rows also call this on bind, which hides their countdown views.
        refreshCountdownView(helper, item)
    }

    private fun convertLoadingBatch(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        // Binds the same fields as the single path, but makes the batch label visible and fills
        // the remaining-quantity text from formatBatchCount.
        helper.setGone(R.id.tv_batch_label, true)
                .setGone(R.id.tv_batch_count, true)
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setText(R.id.tv_vehicle_info, item.goodsDescription)
                .setText(R.id.tv_price, item.formatPriceLogin())
                .setText(R.id.tv_price_type, item.formatFreightType())
                .setImageResource(R.id.img_label, item.getOrderModelResId())
                .setText(R.id.tv_loading_time, item.despatchStartTime)
                .setText(R.id.tv_journey, item.formatDistance())
                .setGone(R.id.img_label_1, item.oilCardType == "1" || item.oilCardType == "2" || item.oilCardType == "3")
                .setGone(R.id.img_label_2, StringUtil.isTrue(item.receiptFlag))
                .setGone(R.id.img_label_3, StringUtil.isTrue(item.advanceFlag))
                .setText(R.id.tv_batch_count, item.formatBatchCount())
        if (item.expectStartTime.isNullOrEmpty()) {
            helper.setGone(R.id.viewOfferTime, false)
            helper.setText(R.id.tv_offer_time_text, "报价即将开始：")
        } else {
            helper.setGone(R.id.viewOfferTime, true)
            helper.setText(R.id.tv_offer_time_text, "报价即将开始：${item.expectStartTime}")
        }
        // For this sourceType the refresh only hides the countdown views. The stop that follows
        // halts any timer still running from a row previously bound into this holder.
        refreshCountdownView(helper, item)
        helper.getView<CountdownView>(R.id.tv_count_down)?.stop()
    }

    /**
     * Picks a deadline and passes refreshTimeHomeSource the difference between it and the cached
     * server time; for sourceType "2" it only hides both views. Deadline strings that are not
     * numeric become 0, which gives a negative difference.
     */
    private fun refreshCountdownView(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        if (item.sourceType == "2") {
            helper.setGone(R.id.tv_count_down, false)
            helper.setGone(R.id.tv_count_down_msg, false)
        } else {
            helper.setGone(R.id.tv_count_down, true)
            helper.setGone(R.id.tv_count_down_msg, true)
            val timeView: CountdownView = helper.getView(R.id.tv_count_down)
            // specifyFlag takes priority over orderModel and always counts to validityTime with
            // its own label text.
            val ts = if (StringUtil.isTrue(item.specifyFlag)) {
                // 走指派倒数
                val validityTime = item.validityTime.toLongOrNull()?: 0L
                helper.setText(R.id.tv_count_down_msg, "距结束")
                helper.setGone(R.id.tv_count_down_msg, true)
                validityTime
            } else {
                if (item.orderModel == "0") {
                    // 抢单
                    if (StringUtil.parseLong(item.nowTime) - StringUtil.parseLong(item.delistOrderCountDown) < 0) {
                        // 截取倒数
                        val delistOrderCountDown  = item.delistOrderCountDown.toLongOrNull()?: 0L
                        helper.setText(R.id.tv_count_down_msg, "还剩")
                        helper.setGone(R.id.tv_count_down_msg, true)
                        delistOrderCountDown
                    } else {
                        // 召集倒数
                        val validityTime = item.validityTime.toLongOrNull()?: 0L
                        helper.setText(R.id.tv_count_down_msg, "还剩")
                        helper.setGone(R.id.tv_count_down_msg, true)
                        validityTime
                    }
                } else if (item.orderModel == "1") {
                    // orderModel "1" counts down to expectTime.
                    val expectTime = item.expectTime.toLongOrNull()?: 0L
                    helper.setText(R.id.tv_count_down_msg, "还剩")
                    helper.setGone(R.id.tv_count_down_msg, true)
                    expectTime
                } else {
                    // Any other orderModel hides both views and yields 0, and
                    // refreshTimeHomeSource below still receives 0 minus the server time.
                    helper.setGone(R.id.tv_count_down, false)
                            .setGone(R.id.tv_count_down_msg, false)
                    0L
                }
            }
            // For example, a deadline of 1000 and a systemTime of 400 pass 600.
            timeView.refreshTimeHomeSource(ts - CommServer.getCacheServer().systemTime)
        }
    }
    /**
     * Uses despatchCity unless it is empty or the literal 市辖区, in which case it falls back to
     * despatchPro. A space is added only if something was appended, then the district follows. For
     * example, city "", province "A" and district "B" give "A B", while an empty province as well
     * gives just "B".
     */
    fun RspRecommendSourceItem.formatStartAddress(): String {
        val sb = StringBuilder()
        if (despatchCity != "市辖区" && despatchCity.isNotEmpty()) {
            sb.append(despatchCity)
        } else {
            sb.append(despatchPro)
        }
        if (sb.isNotEmpty()) {
            sb.append(" ")
        }
        sb.append(despatchDis)
        return sb.toString()
    }

    /**
     * Mirrors formatStartAddress using the deliver fields.
     */
    fun RspRecommendSourceItem.formatEndAddress(): String {
        val sb = StringBuilder()
        if (deliverCity != "市辖区" && deliverCity.isNotEmpty()) {
            sb.append(deliverCity)
        } else {
            sb.append(deliverPro)
        }
        if (sb.isNotEmpty()) {
            sb.append(" ")
        }
        sb.append(deliverDis)
        return sb.toString()
    }

    /**
     * For orderModel "1" this returns plain text only. Otherwise it prefixes a label to the styled
     * price and unit: 包车价 when freightType is "0", and 单价 for any other value, including empty.
     */
    fun RspRecommendSourceItem.formatPrice(): CharSequence {
        if (orderModel == "1") {
            // 竞价
            return "报价中"
        }
        val sb = SpannableStringBuilder()
        if (freightType == "0") {
            sb.append("包车价")
        } else {
            sb.append("单价")
        }
        val sumFee = SpannableString(StringUtil.toDoubleRoundDownString(price, 2))
        sumFee.setSpan(ForegroundColorSpan(Color.parseColor("#d9676b")), 0, sumFee.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sumFee.setSpan(AbsoluteSizeSpan(15, true), 0, sumFee.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sumFee.setSpan(StyleSpan(Typeface.BOLD), 0, sumFee.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(sumFee)
        val sumFeeUnit = SpannableString("元")
        sumFeeUnit.setSpan(AbsoluteSizeSpan(14, true), 0, sumFeeUnit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(sumFeeUnit)
        return sb
    }

    /**
     * Builds the same styled price and unit, but without a label, because the label is bound
     * separately through formatFreightType. Returns empty for orderModel "1", where
     * formatFreightType supplies the grey in-progress text instead.
     */
    private fun RspRecommendSourceItem.formatPriceLogin(): CharSequence {
        if (orderModel == "1") {
            return ""
        }
        val sb = SpannableStringBuilder()
        val sumFee = SpannableString(StringUtil.toDoubleRoundDownString(price, 2))
        sumFee.setSpan(ForegroundColorSpan(Color.parseColor("#d9676b")), 0, sumFee.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sumFee.setSpan(AbsoluteSizeSpan(15, true), 0, sumFee.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sumFee.setSpan(StyleSpan(Typeface.BOLD), 0, sumFee.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(sumFee)
        val sumFeeUnit = SpannableString("元")
        sumFeeUnit.setSpan(AbsoluteSizeSpan(14, true), 0, sumFeeUnit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(sumFeeUnit)
        return sb
    }

    /**
     * Only orderModel "1" selects the jj drawable; "0" and every other value, including empty,
     * fall back to qd.
     */
    fun RspRecommendSourceItem.getOrderModelResId(): Int {
        return if (orderModel == "0") {
            // 抢单
            R.drawable.order_waybill_qd
        } else if (orderModel == "1") {
            // 竞价
            R.drawable.order_waybill_jj
        } else {
            // 默认抢单
            R.drawable.order_waybill_qd
        }
    }

    /**
     * For orderModel "1" this returns a grey 13 dip span in place of a label. Otherwise
     * freightType "0" and "1" map to their labels, and any other value maps to empty text.
     */
    private fun RspRecommendSourceItem.formatFreightType(): CharSequence {
        if (orderModel == "1") {
            val sb = SpannableStringBuilder()
            val txt = SpannableString("报价中...")
            txt.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, txt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            txt.setSpan(AbsoluteSizeSpan(13, true), 0, txt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(txt)
            return sb
        } else {
            return when (freightType) {
                "0" -> "包车价"
                "1" -> "单价"
                else -> ""
            }
        }
    }

    private fun RspRecommendSourceItem.formatBatchCount(): CharSequence {
        val sb = SpannableStringBuilder()
        val count = if (remainWeight.isEmpty()) "0" else remainWeight
        val txt1 = SpannableString("还剩 ")
        val txt2 = SpannableString(StringUtil.toDoubleRoundDownString(count, 4))
        txt2.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, txt2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append(txt1)
        sb.append(txt2)
        if (cargoCategory == "1") {
            sb.append(" 吨")
        } else {
            sb.append(" 方")
        }
        return sb
    }

    /**
     * An empty distance shows -- in place of the number, and a non-empty totalDistance adds a
     * second line. For example, distance "12" with an empty totalDistance gives 约12km装货 alone.
     */
    private fun RspRecommendSourceItem.formatDistance(): String {
        val sb = StringBuilder()
        if (distance.isEmpty()) {
            sb.append("约--km装货")
        } else {
            sb.append("约${distance}km装货")
        }
        if (totalDistance.isNotEmpty()) {
            sb.append("\n全程约${totalDistance}km")
        }
        return sb.toString()
    }
}
