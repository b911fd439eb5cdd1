/*
 * Turns EGoods items into rows of R.layout.order_list_nearby_item through BaseQuickAdapter's
 * convert. Each bind sets the background, badges, addresses, price and action button from the
 * item's string flags, the adapter's isAutoPick and orderMark, and the shared companion flags. It
 * then hands off to refreshCountdownView for the timer and calls the external onItemViewCallback.
 * Last, it hides ll_ic if all its children ended up gone. Nearby rows (item.isNearBy) hide many
 * badges and actions, and small Spannable helpers style the price, the bid ceiling and the
 * highlighted remark.
 */
package com.zalravo.plugin.order.source.list.comm

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import kotlin.math.roundToInt

/**
 * sourceType only matters when it is SourceType.货源历史记录: then a row counts as valid only if
 * validFlag is "1". Every other type treats all rows as valid.
 */
class OrderListNearByAdapter(private val sourceType: SourceType) :
    BaseQuickAdapter<EGoods, BaseViewHolder>(R.layout.order_list_nearby_item) {

    /**
     * 是否自动摘单
     */
    var isAutoPick = false

    /**
     * 关键字高亮
     */
    var orderMark: String = ""

    /**
     * Called for each row. Because views are recycled, the chain first puts views such as
     * ll_cargo_remark, tv_price, ll_batch and ll_count_down into a default state, and later
     * branches re-show them. In this BaseViewHolder, setGone(id, true) makes a view VISIBLE and
     * false makes it GONE, while setVisible(id, false) makes it INVISIBLE, so it keeps its space.
     */
    override fun convert(helper: BaseViewHolder, item: EGoods) {
        //是否有效货源
        val sourceNoInvalid = when (sourceType) {
            // Same validity rule as in refreshCountdownView. The two must agree, or the batch
            // block and the countdown block will treat an invalid history row differently.
            SourceType.货源历史记录 -> item.validFlag == "1"
            else -> {
                true
            }
        }

        //认证及车辆审核提示逻辑
        val isEarnestMoneyTips = (OrderListCommAdapter.isLogin && !TextUtils.isEmpty(item.examineType)
                && item.examineType != "1")
                || TextUtils.equals("1", item.examineType) && !haveAuditPassVehicle
        // The tip text follows the two branches of isEarnestMoneyTips. Logged in with a non-empty
        // examineType other than "1" gives the first message; examineType "1" with no approved
        // vehicle gives the second. Otherwise the text is empty and the tip view is gone.
        val earnestMoneyTipsText = if (OrderListCommAdapter.isLogin && !TextUtils.isEmpty(item.examineType)
            && item.examineType != "1"
        ) "完成认证且绑车后可查看完整信息"
        else if (TextUtils.equals("1", item.examineType)
            && !haveAuditPassVehicle
        ) "车辆审核通过后可查看完整信息"
        else ""

        //是否优选货源
        val isOptimal: Boolean = TextUtils.equals("1", item.priorSelectFlag)

        //是否批量货源
        val isPick: Boolean = item.hugeOrderId.isNotEmpty()

        //优选货源时间字符串
        val text =
            if (isOptimal && isPick) "${item.despatchStart}至${item.despatchEnd}可装货" else if (isOptimal) "${item.despatchStart}装货" else ""

        // Background precedence: optimal (priorSelectFlag "1") wins over a non-empty sourceId,
        // which wins over the plain shape. For the time text, despatchStart S and despatchEnd E on
        // an optimal batch row give "S至E可装货", and an optimal row without hugeOrderId gives "S装货".
        helper.setBackgroundRes(
            R.id.cl, when {
                isOptimal -> R.drawable.home_recommend_source_priorselect
                !TextUtils.isEmpty(item.sourceId) -> R.drawable.home_recommend_source_good
                else -> R.drawable.base_ui_shape_white_solid_6radius
            }
        )  //背景
            .setGone(R.id.iv_youxuan_source, isOptimal)  //是否优选货源
            .setGone(R.id.tv_time, isOptimal)  //优选货源时间显示
            .setText(R.id.tv_time, text)
            .setGone(R.id.tv_tips, isEarnestMoneyTips)
            .setText(R.id.tv_tips, earnestMoneyTipsText)
            .setGone(R.id.ll_nearby_tips, item.isNearByFirstItem)  //在附近订单&第一条记录显示
            .setGone(R.id.v_line, !item.isNearBy)  //附近订单隐藏
            .setGone(R.id.iv_container_cargo_tag, item.goodsSource == "1" && !item.isNearBy)  //集装箱货源
            .setGone(R.id.iv_bulk_cargo, item.bulkCargoFlag == "1" && !item.isNearBy)  //散货货源
            .setGone(R.id.ivOrderBao, TextUtils.equals("2", item.changePolicyToCarrier) && !item.isNearBy)   //订单包标识
            .setGone(R.id.iv_zhiya, TextUtils.equals("2", item.businessSource) && !item.isNearBy)  //智亚标识
            .setText(R.id.tv_origin, formatStartAddress(item))  //装货地址
            .setVisible(
                R.id.tv_origin_desc,
                !TextUtils.isEmpty(item.despatchPlace) && !item.isNearBy
            )
            .setText(R.id.tv_origin_desc, item.despatchPlace)  //装货地址
            .setText(R.id.tv_end, formatEndAddress(item))
            .setGone(
                R.id.tv_end_desc,
                !TextUtils.isEmpty(item.deliverPlace) && !item.isNearBy
            )
            .setText(R.id.tv_end_desc, item.deliverPlace)  //卸货地址
            .setText(R.id.tv_vehicle_info, item.goodsDescription)  //货物描述
            .setText(R.id.tv_journey, formatDistance(item))   //距离
            .setGone(R.id.img_label_2, item.receiptFlag == "1" && !item.isNearBy)  // 回单标识
            .setGone(R.id.img_label_3, item.advanceFlag == "1" && !item.isNearBy)  //预付标识
            .setText(R.id.img_label_3, "预付" + item.advanceRatio + "%")  //预付标识
            .setGone(R.id.img_equlity, item.priorSelectFlag == "1" && !item.isNearBy)  //优选标识
            .setGone(
                R.id.img_good_source,
                !TextUtils.isEmpty(item.sourceId) && !item.isNearBy
            )
            .setGone(R.id.img_cold, item.coldChainTransportationType == "1")
            .setText(R.id.tv_cold_tips, item.formatTemperatureControl())
            .setGone(R.id.tv_cold_tips, !TextUtils.isEmpty(item.coldChainTemperatureControl))
            .setGone(
                R.id.iv_jisu,
                !TextUtils.isEmpty(item.sourceId) && item.isNearBy
            )  //极速标识
            .setGone(R.id.iv_lingdan, item.goodsSource == "2" && !item.isNearBy)  //零担
            .setGone(
                R.id.iv_multi_load_unload,
                item.goodsSource == "4" && !item.isNearBy
            ) //一车多点
            .setGone(R.id.img_label, !sourceNoInvalid && !item.isNearBy)
            .setGone(R.id.ll_cargo_remark, false)
            .setGone(
                R.id.img_label_1,
                !isCys && (item.oilCardFlag == "1" || item.sdOilCardFlag == "1" || item.sdOilCardFlag == "2")
                        && !item.isNearBy
            ) //油卡标识

            .setVisible(R.id.tv_price, false)  //拦标价
            .setGone(R.id.tv_price_type, false)   //运费
            .setGone(R.id.tv_vehicle_weight, false) //车型载重
            .setGone(R.id.tv_is_quote, false)

            .setGone(R.id.iv_add_price, TextUtils.equals("1", item.priceIncreaseFlag))  //是否加价标识
            .setGone(
                R.id.btn_zx,
                !isAutoPick && ("1" == item.delistShowPhone || "2" == item.delistShowPhone || "3" == item.delistShowPhone) && !item.isNearBy && haveAuditPassVehicle
            ) //在线咨询
            .setImageResource(
                R.id.btn_zx,
                if (isOptimal || !TextUtils.isEmpty(item.sourceId)) R.drawable.order_main_list_call_ic_newzx_3
                else R.drawable.order_main_list_call_ic_newzx_2
            )
            .setGone(R.id.tv_detail, item.isNearBy)
            .setGone(R.id.ll_batch, false)
            .setGone(R.id.ll_count_down, false)
            .addOnClickListener(R.id.img_equlity)
            .addOnClickListener(R.id.btn_zx)
            .addOnClickListener(R.id.iv_bulk_cargo)


        // ll_cargo_remark was hidden in the chain. It is shown only for a non-nearby row that has
        // a remark, and the remark goes through highlightTextIfPresent so orderMark stands out.
        if (!TextUtils.isEmpty(item.cargoRemark)) {
            helper.setGone(R.id.ll_cargo_remark, !item.isNearBy)
                .setText(R.id.tv_cargo_remark, highlightTextIfPresent(item.cargoRemark))
        }

        // orderModel "0" shows the price styled by formatPrice, e.g. "3200" becomes "3200元". Any
        // other model shows the bid ceiling instead, and only when blockMoney is non-empty.
        // Otherwise tv_price stays INVISIBLE from the chain and still takes up its space.
        if (TextUtils.equals("0", item.orderModel)) {
            helper.setVisible(R.id.tv_price, true)
                .setText(R.id.tv_price, formatPrice(item.price))
            helper.setGone(R.id.tv_price_type, true)
                .setText(R.id.tv_price_type, item.formatFreightInvoice())
        } else {
            helper.setGone(R.id.tv_price_type, true)
                .setText(R.id.tv_price_type, item.formatFreightInvoice())
            val blockMoney = item.blockMoney
            if (!blockMoney.isNullOrEmpty()) {
                val tipsStr1 = SpannableStringBuilder()
                val tips1 = SpannableString("拦标价")
                // Only the label is shrunk to 9dp. blockMoney "5000" yields "拦标价 5000元", with the
                // number and unit at the view's own size.
                tips1.setSpan(
                    AbsoluteSizeSpan(9, true),
                    0,
                    tips1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tipsStr1.append(tips1).append(" ").append(blockMoney).append("元")
                helper.setGone(R.id.tv_price, true)
                    .setText(R.id.tv_price, tipsStr1)
            }
        }

        if (isPick && TextUtils.equals("0", item.freightType)) {
            helper.setGone(R.id.tv_vehicle_weight, false)
        }

        //是否议价逻辑
        if ("0" == item.orderModel) {
            // Fixed-price rows (orderModel "0") never show a bid state. The action icon depends
            // first on isAutoPick, then on optimal or sourceId. It is hidden for nearby rows and
            // when haveAuditPassVehicle is false.
            helper.setGone(R.id.tv_yj_state, false)
            helper.setGone(R.id.img_do_order, !item.isNearBy && haveAuditPassVehicle)
                .setImageResource(
                    R.id.img_do_order,
                    when {
                        isAutoPick -> R.drawable.icon_auto_pick
                        isOptimal || !TextUtils.isEmpty(item.sourceId) -> R.drawable.icon_pick_new_1
                        else -> R.drawable.icon_pick_new
                    }
                )
            helper.getView<TextView>(R.id.btn_order_seize_orders)
                ?.apply { this.text = if (isAutoPick) "自动摘单" else "去抢单" }
        } else {
            //当且仅当匹配中状态才需要展示
            if (item.matchState == "3" && !item.passValidity) {
                // matchState "3" with passValidity false clears the action icon and button text.
                // Only the matching label is left, and only for non-nearby rows.
                helper.setGone(R.id.img_do_order, false)
                helper.getView<TextView>(R.id.btn_order_seize_orders)
                    ?.apply { this.text = "" }
                helper.setGone(R.id.tv_yj_state, !item.isNearBy)
                    .setText(
                        R.id.tv_yj_state,
                        "匹配中..."
                    )
            } else {
                // Any other bid state offers a bid: the offer icon, the button text 去议价 and the
                // quoting label.
                helper.setGone(R.id.img_do_order, !item.isNearBy && haveAuditPassVehicle)
                    .setImageResource(R.id.img_do_order, R.drawable.icon_offer_new)
                helper.getView<TextView>(R.id.btn_order_seize_orders)
                    ?.apply { this.text = "去议价" }
                helper.setGone(R.id.tv_yj_state, !item.isNearBy).setText(
                    R.id.tv_yj_state,
                    "报价中..."
                )
            }
        }

        if (TextUtils.equals("1", item.orderModel)
            && TextUtils.equals("1", item.isQuote)
        ) {
            // The quote tag is considered only for orderModel "1" with isQuote "1". Even then it
            // shows only for non-nearby rows without a sourceId; otherwise it stays gone from the
            // chain.
            helper.setGone(R.id.tv_is_quote, TextUtils.isEmpty(item.sourceId) && !item.isNearBy)
        }
        // 批量货源剩余量
        if (isPick && sourceNoInvalid) {
            helper.setGone(R.id.ll_batch, !item.isNearBy)
            val delistWeightProportion: String? = item.delistWeightProportion
            // A null or unparseable proportion counts as 0.0, which also hides the
            // grabbed-percentage text below.
            val delistWeightProportionDouble: Double = delistWeightProportion?.toDoubleOrNull() ?: 0.0
            // A missing login or relation counts as not senior VIP.
            val seniorVip = CommServer.getUserServer().login?.relation?.isSeniorVip == true
            // With a proportion of 29.6, progress is 70 (100 - 29.6 rounded) and the label reads
            // 已抢30%. The bar is forced to 0 when the login is not senior VIP and an approved
            // vehicle exists.
            val progress: Int =
                if (!seniorVip && haveAuditPassVehicle) 0 else (100 - delistWeightProportionDouble).roundToInt()
            //抢状态
            val text1: Int = delistWeightProportionDouble.roundToInt()

            helper.getView<ProgressBar>(R.id.progressbar1).progress = progress
            val txtView = helper.getView<TextView>(R.id.tv_progress_text)
            //判断进度条
            if (delistWeightProportionDouble <= 0) {
                txtView.visibility = View.GONE
            } else {
                //抢中
                txtView.visibility = View.VISIBLE
                txtView.text = "已抢$text1%"
            }

            helper.setText(R.id.tv_batch_count, item.remainWeightDescription)
        }

        // Runs after the action icon is set, so that its not-yet-started branch can replace the
        // icon with icon_pick_else.
        refreshCountdownView(helper, item)

        // Lets the owner adjust the row after the default binding. It runs before the ll_ic check,
        // so any visibility changes it makes to ll_ic's children are counted there.
        onItemViewCallback?.onItemView(helper.absoluteAdapterPosition, item)


        //兼容隐藏子布局后多余的一条

        val isGONE = areAllChildrenGone(helper.getView<LinearLayout>(R.id.ll_ic))
        // Must come after every visibility call above, because areAllChildrenGone reads the
        // children's current state. An ll_ic with no children also counts as all gone and is
        // hidden.
        helper.setGone(R.id.ll_ic, !isGONE)

        //预计开始报价时间
        if (item?.expectStartTime.isNullOrEmpty()) {
            // Without expectStartTime the offer-time view is hidden and its label reset, so a
            // recycled row does not keep an older time.
            helper.setGone(R.id.viewOfferTime, false)
            helper.setText(R.id.tv_offer_time_text, "报价即将开始：")
        }else{
            helper.setGone(R.id.viewOfferTime, true)
            helper.setText(R.id.tv_offer_time_text, "报价即将开始：${item?.expectStartTime}")
        }


    }

    /**
     * distance "12" with totalDistance "350" gives "约12km装货  全程约350km". An empty distance prints
     * "--", and an empty totalDistance drops the second part.
     */
    private fun formatDistance(item: EGoods): String {
        val distance = StringBuilder().apply {
            if (TextUtils.isEmpty(item.distance)) {
                append("约--km装货")
            } else {
                append("约${item.distance}km装货")
            }
            if (!TextUtils.isEmpty(item.totalDistance)) {
                append("  全程约${item.totalDistance}km")
            }
        }.toString()
        return distance
    }

    /**
     * When despatchCity is "市辖区", the province is used in its place. City "A" with district "B"
     * gives "A B". If the chosen city or province is empty, no space is added, so only the
     * district remains.
     */
    private fun formatStartAddress(item: EGoods) = StringBuilder().run {
        if (item.despatchCity != "市辖区") {
            append(item.despatchCity)
        } else {
            append(item.despatchPro)
        }
        if (length > 0) {
            append(" ")
        }
        append(item.despatchDis)
        toString()
    }

    /**
     * Same rule as formatStartAddress for the delivery side, using deliverCity, deliverPro and
     * deliverDis.
     */
    private fun formatEndAddress(item: EGoods) = StringBuilder().run {
        if (item.deliverCity != "市辖区") {
            append(item.deliverCity)
        } else {
            append(item.deliverPro)
        }
        if (length > 0) {
            append(" ")
        }
        append(item.deliverDis)
        toString()
    }

    /**
     * Shows the countdown block, picks its message and feeds refreshTimeSource the remaining time,
     * taken as target timestamp minus the cached system time. It recomputes isPick and validity
     * itself, so it depends only on the item and sourceType.
     */
    private fun refreshCountdownView(helper: BaseViewHolder, item: EGoods) {

        val isPick = item.hugeOrderId.isNotEmpty()
        //是否有效货源
        val sourceNoInvalid = when (sourceType) {
            SourceType.货源历史记录 -> item.validFlag == "1"
            else -> {
                true
            }
        }

        // Rows with hugeOrderId and invalid history rows never show a countdown.
        if (isPick || !sourceNoInvalid) {
            helper.setGone(R.id.ll_count_down, false)
        } else {
            helper.setGone(R.id.ll_count_down, true)
            val cvCountdownView = helper.getView<CountdownView>(R.id.tv_count_down)
            // The listener is replaced on every bind, so a recycled CountdownView reacts for the
            // item now shown. When a fixed-price countdown ends, it restores the pick icon chosen
            // from priorSelectFlag and sourceId.
            cvCountdownView.setOnCountdownEndListener {
                if (TextUtils.equals("0", item.orderModel)){
                    helper.setImageResource(
                        R.id.img_do_order,
                        when {
                            TextUtils.equals("1", item.priorSelectFlag) || !TextUtils.isEmpty(item.sourceId) -> R.drawable.icon_pick_new_1
                            else -> R.drawable.icon_pick_new
                        }
                    )
                }
            }
            // Remaining times are measured against this cached system time. Target timestamps are
            // parsed from strings, and null or unparseable values become 0.
            val systemTime = CommServer.getCacheServer().systemTime
            val countDownMsg : TextView= helper.getView(R.id.tv_count_down_msg) as TextView
            if (TextUtils.equals("1", item.orderModel)) {
                val expectTime = item.expectTime?.toLongOrNull() ?: 0L
                // Once expectTime has passed, the message switches to 报价结束, but the difference,
                // possibly negative, is still passed to refreshTimeSource.
                if (expectTime - systemTime<0){
                    countDownMsg.setText("报价结束")
                }else{
                    countDownMsg.setText("距报价结束还剩")
                }
                val time =expectTime - systemTime
                cvCountdownView.refreshTimeSource(time)
            } else {
                // The start/end choice compares item.nowTime with delistOrderCountDown, not the
                // cached time. nowTime 1000 and delistOrderCountDown 1500 give -500, so the timer
                // counts to the start and the icon becomes icon_pick_else. Otherwise it counts to
                // validityTime.
                val countDown = (item.nowTime?.toLongOrNull() ?: 0L) - (item.delistOrderCountDown?.toLongOrNull() ?: 0L)
                //当前时间 -  延迟开始时间
                if (countDown<0){
                    val time =  (item.delistOrderCountDown?.toLongOrNull() ?: 0L)
                    countDownMsg.setText("距抢单开始还剩")
                    cvCountdownView.refreshTimeSource(time - systemTime)
                    helper.setImageResource(
                        R.id.img_do_order,
                        R.drawable.icon_pick_else
                    )
                }else{
                    val time =   (item.validityTime?.toLongOrNull() ?: 0L)
                    countDownMsg.setText("距抢单结束还剩")
                    cvCountdownView.refreshTimeSource(time - systemTime)
                }
            }

        }
    }

    /**
     * 价格样式
     */
    private fun formatPrice(price: String) = SpannableStringBuilder().run {
        // Amount and unit share the same color. The amount is 17dp and bold, and the unit 13dp and
        // regular; the sizes are in dp because AbsoluteSizeSpan's second argument is true.
        SpannableString(price).let { tips ->
            tips.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#FF602E")
                ), 0, tips.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tips.setSpan(
                AbsoluteSizeSpan(17, true),
                0,
                tips.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tips.setSpan(StyleSpan(Typeface.BOLD), 0, tips.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(tips)
        }
        SpannableString("元").let { tips ->
            tips.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#FF602E")
                ), 0, tips.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tips.setSpan(
                AbsoluteSizeSpan(13, true),
                0,
                tips.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(tips)
        }
        this
    }

    /**
     * 判断布局是否LinearLayout 且全为Gone
     */
    private fun areAllChildrenGone(linearLayout: LinearLayout): Boolean {
        // Only direct children are checked, and an INVISIBLE child counts as not gone.
        val childCount: Int = linearLayout.childCount
        for (i in 0 until childCount) {
            if (linearLayout.getChildAt(i).visibility != View.GONE) {
                return false // 如果有任何一个子View的visibility不是GONE，则返回false
            }
        }
        return true // 如果所有子View的visibility都是GONE，则返回true
    }

    /**
     * With a non-empty orderMark, only its first occurrence gets the color and bold spans: mark
     * "ab" in "xabab" styles indices 1 to 3, and text without the mark comes back unstyled. With
     * an empty orderMark, the whole text gets the other color instead.
     */
    private fun highlightTextIfPresent(fullText: String): SpannableString {
        val spannable = SpannableString(fullText)
        orderMark.let {
            if (it.isNotEmpty()) {
                if (fullText.contains(it)) {
                    val startIndex = fullText.indexOf(it)
                    val endIndex = startIndex + it.length
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#1D5CEE"))
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    spannable.setSpan(
                        colorSpan,
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        boldSpan,
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    0,
                    fullText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    /**
     * Hook that convert calls once per bind, with the holder's absolute adapter position and the
     * bound item.
     */
    interface OnItemViewCallback {
        fun onItemView(position: Int, item: EGoods)
    }

    // 供外部设置监听器
    var onItemViewCallback: OnItemViewCallback? = null

    /**
     * Static fields shared by every adapter instance. Changes take effect in a row only when it is
     * bound again.
     */
    companion object {
        /**
         * 是否超级VIP
         */
        @JvmStatic
        var isSeniorVip = false

        /**
         * When true, the oil-card badge stays hidden whatever the item's oil-card flags are.
         */
        @JvmStatic
        var isCys = false

        /**
         * 是否已通过审核的车辆
         */
        @JvmStatic
        var haveAuditPassVehicle = true
    }

}
