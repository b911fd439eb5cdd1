/*
 * Binds each freight item row of a RecyclerView list, choosing which badges, prices, buttons and
 * countdowns are shown from the item's string flags and from shared login and vehicle-audit flags.
 * The adapter calls convert once per bind; convert fills the static parts, then
 * refreshCountdownView sets the timer row, then the optional item callback runs, and last the
 * badge container is hidden if none of its children stayed visible. Because rows are recycled,
 * convert first resets optional views to hidden and only then turns on those the item needs.
 */
package com.zalravo.plugin.order.source.list.comm

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.data.entity.formatFreightInvoice
import com.zalravo.comm.ui.refreshTimeSource
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.req.RspEquitySourceTag
import kotlin.math.roundToInt

/**
 * sourceType is read only to decide whether an item may show its countdown; the row layout is
 * fixed for every instance.
 */
class OrderListCommAdapter(private val sourceType: SourceType) :
    BaseQuickAdapter<EGoods, BaseViewHolder>(R.layout.order_list_comm_item_new) {
    /**
     * Lets the owner see or adjust each row after it has been bound, with the holder's absolute
     * position and the item.
     */
    fun interface OnItemViewCallback {
        fun onItemView(position: Int, item: EGoods)
    }

    /**
     * These flags are shared by every adapter instance and read during each bind, so a change
     * appears only in rows bound afterwards, for example after notifyDataSetChanged.
     */
    companion object {
        @JvmStatic
        var isCys: Boolean = false
        @JvmStatic
        var showFastSourceTab: Boolean = false
        @JvmStatic
        var isLogin: Boolean = false
        @JvmStatic
        var isEquityActivity = false
        @JvmStatic
        var haveAuditPassVehicle = true
        @JvmStatic
        var isSeniorVip = false

        @JvmStatic
        lateinit var equityActivityData: RspEquitySourceTag
    }

    /**
     * Called at the end of every convert, after the countdown is set but before the badge
     * container check.
     */
    var onItemViewCallback: OnItemViewCallback? = null
    /**
     * When true, the phone button is hidden, and the grab icon and label switch to the auto-pick
     * versions.
     */
    var isAutoPick = false
    /**
     * Text to highlight inside the cargo remark line; an empty value turns highlighting off.
     */
    var orderMark = ""

    override fun convert(helper: BaseViewHolder, item: EGoods) {
        // A non-empty hugeOrderId marks a batch item: it shows the grabbed-weight progress block
        // instead of the countdown.
        val isHugeWeight =
            item.hugeOrderId.isNotEmpty()
        // History lists show the countdown only for items whose validFlag is "1"; every other
        // source type always shows it. The same rule is repeated in refreshCountdownView, so both
        // must change together.
        val showCountDown = when (sourceType) {
            SourceType.货源历史记录 -> {
                item.validFlag == "1"
            }

            else -> {
                true
            }
        }
        var showTips = false;
        var tips = ""
        // The first tip needs a logged-in user whose examineType is set and is not "1". The second
        // tip needs examineType "1" and no audited vehicle, with no login check. For example, a
        // logged-out user with examineType "2" gets no tip.
        if (isLogin && !TextUtils.isEmpty(item.examineType) && "1" != item.examineType) {
            showTips = true
            tips = "完成认证且绑车后可查看完整信息"
        } else if (TextUtils.equals("1", item.examineType) && !haveAuditPassVehicle) {
            showTips = true
            tips = "车辆审核通过后可查看完整信息"
        }
        val superFlag = TextUtils.equals("1", item.priorSelectFlag)
        // Three-way split used again for the phone button and the grab icon: a priority item comes
        // first, then an item with no sourceId, then one with a sourceId.
        val cardBg = if (superFlag) {
            R.drawable.home_recommend_source_priorselect
        } else {
            if (TextUtils.isEmpty(item.sourceId)) {
                R.drawable.base_ui_shape_white_solid_6radius
            } else {
                R.drawable.home_recommend_source_good
            }

        }
        var superStr = ""
        // Only priority items show a loading time. Batch items show a range, for example "A至B可装货",
        // and others show "A装货".
        if (superFlag && isHugeWeight) {
            superStr = "${item.despatchStart}至${item.despatchEnd}可装货"

        } else if (superFlag) {
            superStr = "${item.despatchStart}装货"
        }
        // With no expected start time the offer-time row is hidden and its label keeps only the
        // prefix. Later the quoting-state label is shown only in this case, so the two never
        // appear together.
        if (item.expectStartTime.isNullOrEmpty()) {
            helper.setGone(R.id.viewOfferTime, false)
            helper.setText(R.id.tv_offer_time_text, "报价即将开始：")
        } else {
            helper.setGone(R.id.viewOfferTime, true)
            helper.setText(
                R.id.tv_offer_time_text,
                "报价即将开始：" + item.expectStartTime
            )
        }
        // setGone(id, true) shows a view and false removes it, as the ll_ic comment below relies
        // on. The price, batch and countdown views are hidden here so that a recycled row never
        // keeps the last item's state before the branches below turn them on again.
        helper
            .setBackgroundRes(R.id.cl, cardBg)
            .setGone(R.id.iv_youxuan, superFlag)
            .setGone(R.id.tv_time, superFlag)
            .setText(R.id.tv_time, superStr)
            .setGone(R.id.tv_tips, showTips)
            .setText(R.id.tv_tips, tips)
            .setGone(R.id.iv_container_cargo_tag, item.goodsSource == "1")
            .setGone(R.id.ivOrderBao, TextUtils.equals("2", item.changePolicyToCarrier))
            .setGone(R.id.iv_zhiya, TextUtils.equals("2", item.businessSource))
            .setText(
                R.id.tv_origin, formatStartAddress(item)
            ).setGone(R.id.tv_origin_desc, !TextUtils.isEmpty(item.despatchPlace))
            .setText(
                R.id.tv_origin_desc, item.despatchPlace
            ).setText(
                R.id.tv_end, formatEndAddress(item)
            )
            .setGone(R.id.tv_end_desc, !TextUtils.isEmpty(item.deliverPlace))
            .setText(
                R.id.tv_end_desc, item.deliverPlace
            ).setText(R.id.tv_vehicle_info, item.goodsDescription)
            .setText(R.id.tv_journey, formatDistance(item))
            .setGone(R.id.img_label_2, item.receiptFlag == "1")
            .setGone(R.id.img_label_3, item.advanceFlag == "1")
            .setText(R.id.img_label_3, "预付${item.advanceRatio}%")
            .setGone(R.id.img_equlity, item.priorSelectFlag == "1" && isEquityActivity)
            .setGone(R.id.img_good_source, !TextUtils.isEmpty(item.sourceId))
            .setGone(R.id.img_cold, "1" == item.coldChainTransportationType)
            .setText(R.id.tv_cold_tips, item.formatTemperatureControl())
            .setGone(R.id.tv_cold_tips, !TextUtils.isEmpty(item.coldChainTemperatureControl))
            .setGone(R.id.iv_lingdan, "2" == item.goodsSource)
            .setGone(R.id.iv_bulk_cargo, "1" == item.bulkCargoFlag)
            .setGone(R.id.iv_multi_load_unload, "4" == item.goodsSource)
            .setGone(
                R.id.img_cold_icon_v,
                TextUtils.equals("1", item.coldChainTransportationType)
            )
            .setGone(R.id.img_label, !showCountDown)
            .setGone(
                R.id.img_label_1,
                !isCys
                        && (item.oilCardFlag == "1" || item.sdOilCardFlag == "1" || item.sdOilCardFlag == "2")
            )
            .setVisible(R.id.tv_price, false)
            .setGone(R.id.tv_price_type, false)
            .setGone(R.id.tv_vehicle_weight, false)
            .setGone(R.id.tv_is_quote, false)
            .setGone(R.id.iv_add_price, TextUtils.equals("1", item.priceIncreaseFlag))
            .setGone(
                R.id.btn_zx,
                !isAutoPick && ("1" == item.delistShowPhone || "2" == item.delistShowPhone || "3" == item.delistShowPhone) && isLogin && haveAuditPassVehicle
            )
            .setImageResource(
                R.id.btn_zx,
                if (!superFlag && TextUtils.isEmpty(item.sourceId)) {
                    R.drawable.order_main_list_call_ic_newzx_2
                } else {
                    R.drawable.order_main_list_call_ic_newzx_3
                }
            )
            .setGone(R.id.ll_batch, false)
            .setGone(R.id.ll_count_down, false)
            .addOnClickListener(R.id.img_equlity)
            .addOnClickListener(R.id.btn_zx)
            .addOnClickListener(R.id.iv_bulk_cargo)
            .setGone(R.id.tv_cargo_remark, !TextUtils.isEmpty(item.cargoRemark))
            .setText(R.id.tv_cargo_remark,highlightTextIfPresent("运单标识：${item.cargoRemark}"))

        // orderModel "0" shows the styled fixed price. Any other model shows the price only when
        // blockMoney is present. For example, "5000" becomes "拦标价 5000元" with a 9dp prefix. The
        // invoice text is shown in both cases.
        if (TextUtils.equals("0", item.orderModel)) {
            helper.setVisible(R.id.tv_price, true)
                .setText(R.id.tv_price, formatPrice(item.price))
            helper.setGone(R.id.tv_price_type, true)
                .setText(R.id.tv_price_type, item.formatFreightInvoice())
        } else {
            helper.setGone(R.id.tv_price_type, true)
                .setText(R.id.tv_price_type, item.formatFreightInvoice())
            if (!TextUtils.isEmpty(item.blockMoney)) {
                val spannableStringBuilder = SpannableStringBuilder()
                val span1 = SpannableString("拦标价")
                span1.setSpan(AbsoluteSizeSpan(9, true), 0, span1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(span1).append(" ").append(item.blockMoney)
                    .append("元")
                helper.setGone(R.id.tv_price, true).setText(R.id.tv_price, spannableStringBuilder)
            }
        }
        if (isHugeWeight && TextUtils.equals("0", item.freightType)) {
            helper.setGone(R.id.tv_vehicle_weight, false)
        }

        // Three states. Model "0" shows the grab icon and label. matchState "3" with passValidity
        // false hides the action and shows the matching label. Anything else shows the bargain
        // icon. The icon needs login plus an audited vehicle in the first and last states.
        if ("0" == item.orderModel) {
            helper.setGone(R.id.tv_yj_state, false)
            helper.setGone(R.id.img_do_order, isLogin && haveAuditPassVehicle)
                .setImageResource(
                    R.id.img_do_order, if (isAutoPick) {
                        R.drawable.icon_auto_pick
                    } else if (!superFlag && TextUtils.isEmpty(item.sourceId)) {
                        R.drawable.icon_pick_new
                    } else {
                        R.drawable.icon_pick_new_1
                    }
                )
            helper.getView<TextView>(R.id.btn_order_seize_orders)?.let {
                     it.text = if (isAutoPick) {
                    "自动摘单"
                }else{
                    "去抢单"
                }
            }

        } else if ("3" == item.matchState && !item.passValidity) {
            helper.setGone(R.id.img_do_order, false)
            helper.getView<TextView>(R.id.btn_order_seize_orders)?.let {
                it.text = ""
            }
            helper.setGone(R.id.tv_yj_state, true)
                .setText(R.id.tv_yj_state, "匹配中...")
        } else {
            helper.setGone(R.id.img_do_order, isLogin && haveAuditPassVehicle)
                .setImageResource(
                    R.id.img_do_order, R.drawable.icon_offer_new
                )
            helper.getView<TextView>(R.id.btn_order_seize_orders)?.let {
                it.text = "去议价"
            }
            helper.setGone(R.id.tv_yj_state, item.expectStartTime.isNullOrEmpty())
                .setText(R.id.tv_yj_state, "报价中...")
        }
        // The quoted mark appears only for model "1" items already quoted that have no sourceId;
        // otherwise it stays hidden from the reset above.
        if (TextUtils.equals("1", item.orderModel) && TextUtils.equals("1", item.isQuote)) {
            helper.setGone(R.id.tv_is_quote, TextUtils.isEmpty(item.sourceId))
        }

        // Progress fills with the share not yet taken, and only for senior members with an audited
        // vehicle; for others it stays at 0. For example, "30.6" gives progress 69 and the label
        // "已抢31%". A missing or unparsable value counts as 0.0, which hides the label.
        if (isHugeWeight && showCountDown) {
            helper.setGone(R.id.ll_batch, true)
            val percent = (item.delistWeightProportion.toDoubleOrNull() ?: 0.0)
            val delistWeightProportion =
                (100 - percent).roundToInt()
                    .let { if (isSeniorVip && haveAuditPassVehicle) it else 0 }
            val value = percent.roundToInt()
            val progressBar1 = helper.getView<ProgressBar>(R.id.progressbar1)
            progressBar1.setProgress(delistWeightProportion)

            val countDownTv = helper.getView<TextView>(R.id.tv_progress_text)
            if (percent <= 0.0) {
                countDownTv.visibility = View.GONE
            } else {
                countDownTv.visibility = View.VISIBLE
                countDownTv.text = "已抢$value%"
            }
            helper.setText(R.id.tv_batch_count, item.remainWeightDescription)
        }
        refreshCountdownView(helper, item)
        // Runs before the container check, so any badge the callback shows or hides inside ll_ic
        // still decides whether the container stays visible.
        onItemViewCallback?.onItemView(helper.absoluteAdapterPosition, item)
        // 标签容器内子View全部隐藏时，隐藏整个容器
        helper.setGone(
            R.id.ll_ic,
            !areAllChildrenGone(helper.getView<LinearLayout>(R.id.ll_ic))
        )

    }

    /**
     * Checks only direct children. A container with no children counts as all gone, so it is
     * hidden.
     */
    private fun areAllChildrenGone(linearLayout: LinearLayout): Boolean {
        for (i in 0 until linearLayout.childCount) {
            val childView = linearLayout.getChildAt(i)
            if (childView.visibility != View.GONE) {
                return false // 存在非gone状态的子View
            }
        }
        return true // 所有子View都是gone状态
    }

    /**
     * A missing distance prints "--". For example, distance "12" and total "300" give "约12km装货
     * 全程约300km"; the total part is left out when it is empty.
     */
    private fun formatDistance(item: EGoods): String = buildString {
        if (TextUtils.isEmpty(item.distance)) {
            append("约--km装货")
        } else {
            append("约" + item.distance + "km装货")
        }
        if (!TextUtils.isEmpty(item.totalDistance)) {
            append("  全程约${item.totalDistance}km")
        }
    }.toString()

    /**
     * When the city is "市辖区", the province is shown in its place. The space is added only if
     * something came before the district, so an empty city gives just the district.
     */
    private fun formatStartAddress(item: EGoods): String = buildString {
        if (item.despatchCity != "市辖区") {
            append(item.despatchCity)
        } else {
            append(item.despatchPro)
        }
        if (length > 0) {
            append(" ")
        }
        append(item.despatchDis)
    }

    /**
     * Same rule as formatStartAddress, applied to the delivery fields.
     */
    private fun formatEndAddress(item: EGoods): String = buildString {
        if (item.deliverCity != "市辖区") {
            append(item.deliverCity)
        } else {
            append(item.deliverPro)
        }
        if (length > 0) {
            append(" ")
        }
        append(item.deliverDis)
    }

    private fun refreshCountdownView(helper: BaseViewHolder, item: EGoods) {
        val isHugeWeight =
            item.hugeOrderId.isNotEmpty()
        val showCountDown = when (sourceType) {
            SourceType.货源历史记录 -> {
                item.validFlag == "1"
            }

            else -> {
                true
            }
        }
        // Batch items and items not allowed a countdown hide the timer row. All others get a
        // running timer measured from the cached server time.
        if (isHugeWeight || !showCountDown) {
            helper.setGone(R.id.ll_count_down, false)
        } else {
            helper.setGone(R.id.ll_count_down, true)

            val countDownTv = helper.getView<CountdownView>(R.id.tv_count_down)
            // The listener is reset on each bind. When the timer ends on a model "0" item, it puts
            // back the grab icon that the pre-start branch below replaced.
            countDownTv.setOnCountdownEndListener {
                if (TextUtils.equals("0", item.orderModel)) {
                    helper.setImageResource(
                        R.id.img_do_order, if (!TextUtils.equals(
                                "1",
                                item.priorSelectFlag
                            ) && TextUtils.isEmpty(item.sourceId)
                        ) {
                            R.drawable.icon_pick_new
                        } else {
                            R.drawable.icon_pick_new_1
                        })
                }
            }

            // Every remaining time is computed against this cached system time, not against the
            // device clock.
            val timeSource = CommServer.getCacheServer().getSystemTime().toLong()


            val tvCountDownMsg = helper.getView<TextView>(R.id.tv_count_down_msg)
            // Model "1" counts down to expectTime, and the label says the quote has ended once
            // that time has passed. For example, expectTime 1000000 and system time 400000 pass
            // 600000 to the timer.
            val countDownTime = if (TextUtils.equals(
                    "1",
                    item.orderModel
                )){
                val expectTime = (item.expectTime.toLongOrNull() ?: 0L)
                if (expectTime - timeSource < 0) {
                    tvCountDownMsg.text = "报价结束"
                } else {
                    tvCountDownMsg.text = "距报价结束还剩"
                }
                expectTime

            } else {
                // This start/end choice compares the item's own nowTime with delistOrderCountDown.
                // Before the start it counts to delistOrderCountDown and shows the not-started
                // icon; after it, it counts to validityTime.
                if ((item.nowTime.toLongOrNull()
                        ?: 0L) - (item.delistOrderCountDown.toLongOrNull() ?: 0L) < 0
                ) {
                    tvCountDownMsg.text = "距抢单开始还剩"
                    val time = (item.delistOrderCountDown.toLongOrNull() ?: 0L)
                    helper.setImageResource(R.id.img_do_order, R.drawable.icon_pick_else)
                    time
                } else {
                    tvCountDownMsg.text = "距抢单结束还剩"
                    val time = (item.validityTime.toLongOrNull() ?: 0L)
                    time
                }
            }

           countDownTv.refreshTimeSource( (countDownTime  - timeSource))

        }

    }

    /**
     * The number is drawn at 17dp in bold and "元" at 13dp, both in the same color, so "12" reads
     * as a large "12" followed by a smaller "元".
     */
    private fun formatPrice(price: String): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
        val span1 = SpannableString(price)
        span1.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF602E")),
            0,
            span1.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        span1.setSpan(AbsoluteSizeSpan(17, true), 0, span1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span1.setSpan(StyleSpan(Typeface.BOLD), 0, span1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(span1)

        val span2 = SpannableString("元")
        span2.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF602E")),
            0,
            span2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        span2.setSpan(AbsoluteSizeSpan(13, true), 0, span2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(span2)

        return spannableStringBuilder
    }

    /**
     * Only the first match of orderMark, found with indexOf, is colored and bolded. Text without a
     * match, or an empty mark, is returned unstyled.
     */
    private fun highlightTextIfPresent(fullText: String): CharSequence {
        if (orderMark.isNullOrEmpty()) {
            return fullText
        }

        if (fullText.contains(orderMark)) {
            // 如果包含，对目标字串应用样式
            val spannable = SpannableString(fullText)
            val highlightSpan = ForegroundColorSpan(Color.parseColor("#FF602E"))
            val boldSpan = StyleSpan(Typeface.BOLD)
            val startIndex = fullText.indexOf(orderMark)
            val endIndex = startIndex + orderMark.length
            spannable.setSpan(
                highlightSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        } else {
            // 如果不包含，返回原始文本
            return fullText
        }
    }
}
