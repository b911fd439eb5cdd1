/*
 * Binds freight order entries (EGoods) into list rows: addresses, distances, tag badges, a fixed
 * price or ceiling price, batch-grab progress and a countdown. convert fills each row and ends by
 * calling refreshCountdownView. The countdown is stopped when a row leaves the window and set up
 * again when it reattaches. What a row shows also depends on shared static flags in
 * OrderListCommAdapter (isLogin, haveAuditPassVehicle) and on the logged-in user from CommServer.
 * The constructor's type only controls the assign badge.
 */
package com.zalravo.plugin.order.source.prefecture.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.data.entity.formatFreightInvoice
import com.zalravo.comm.ui.refreshTimeSource
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import kotlin.math.roundToInt

/**
 * @Desc 显示  线下车、车抢
 */
class OrderPrefectureOffLineAdapter1(private val type: Int) :
    BaseQuickAdapter<EGoods, BaseViewHolder>(R.layout.order_prefecture_offline_item) {

    /**
     * A row coming back on screen needs its countdown set again, because onViewDetachedFromWindow
     * stopped it.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.adapterPosition
        // adapterPosition is negative when the holder is not bound to a data position, and it can
        // also fall outside data, so such holders are skipped instead of indexing out of range.
        if (position < 0 || position >= data.size) return
        val entity = data[position]

        //倒计时控件
        if (holder.getView<CountdownView?>(R.id.tv_count_down) != null)
            refreshCountdownView(holder, entity)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val countdownView = holder.getView<CountdownView?>(R.id.tv_count_down)
        // Stopping here keeps rows that are off screen from ticking.
        if (countdownView != null) countdownView.stop()
    }

    override fun convert(helper: BaseViewHolder, item: EGoods) {
        // A non-empty hugeOrderId marks a batch-grab order, which shows the progress block instead
        // of a countdown.
        val isBigOrder = !TextUtils.isEmpty(item.hugeOrderId)
        // The tip appears only when all three hold: the user is logged in, examineType is "1", and
        // the user has no vehicle that passed audit.
        val tipsVisible = OrderListCommAdapter.isLogin && TextUtils.equals(
            "1", item.examineType
        ) && !OrderListCommAdapter.haveAuditPassVehicle
        helper.setGone(R.id.tv_tips, tipsVisible)
            .setText(R.id.tv_tips, "车辆审核通过后可查看完整信息")

            //起点
            .setText(R.id.tv_origin, formatStartAddress(item))
            .setVisible(R.id.tv_origin_desc, !TextUtils.isEmpty(item.despatchPlace))
            .setText(R.id.tv_origin_desc, item.despatchPlace)
            //终点
            .setText(R.id.tv_end, formatEndAddress(item))
            .setGone(R.id.tv_end_desc, !TextUtils.isEmpty(item.deliverPlace))
            .setText(R.id.tv_end_desc, item.deliverPlace)
            //货物、车型、车长
            .setText(R.id.tv_vehicle_info, item.goodsDescription)

        // 货物备注
        if (item.cargoRemark.isNotEmpty()) {
            // The remark row is shown only for a non-empty remark, so an empty string hides the
            // whole ll_cargo_remark block.
            helper.setGone(R.id.ll_cargo_remark, true).setText(R.id.tv_cargo_remark, item.cargoRemark)
        }else{
            helper.setGone(R.id.ll_cargo_remark, false)
        }

        //装卸货距离
        helper.setText(R.id.tv_journey, formatDistance(item))
            //标签
            .setGone(R.id.img_label_1, item.oilCardFlag == "1" || item.sdOilCardFlag == "1" || item.sdOilCardFlag == "2")
            .setGone(R.id.img_label_2, item.receiptFlag == "1")
            .setGone(R.id.img_label_3, item.advanceFlag == "1")
            .setText(R.id.img_label_3, "预付${item.advanceRatio}%")
            .setGone(R.id.img_label_4, item.presetFlag == "1")
            .setGone(R.id.img_label_5, item.presetFlag == "2")
            //抢单按钮
            .setGone(R.id.btn_order_seize_orders, OrderListCommAdapter.haveAuditPassVehicle)
        //加价标识
        helper.setGone(R.id.iv_add_price, TextUtils.equals("1", item.priceIncreaseFlag))
        //承运商不显示油卡标签
        val login = CommServer.getUserServer().getLogin()
        // This runs after the label chain above, so for a carrier it overrides the oil-card badge
        // that the flags may have turned on.
        if ((login != null) && login.relation.isCys) {
            helper.setGone(R.id.img_label_1, false)
        }
        helper.setGone(R.id.img_label, false)

        // orderModel "0" is a grab order with a fixed price; any other value follows the
        // bargaining branch.
        if ("0" == item.orderModel) { //抢单
            helper.setVisible(R.id.tv_price, true)
            helper.setText(R.id.tv_price, formatPrice(item.price))
            (helper.getView<View?>(R.id.btn_order_seize_orders) as TextView?)?.text = "去抢单"
        } else {                     //议价
            // setVisible(false) makes the view invisible rather than gone, keeping its space,
            // unless a ceiling price below makes it shown again.
            helper.setVisible(R.id.tv_price, false)
            (helper.getView<View?>(R.id.btn_order_seize_orders) as TextView?)?.text = "去议价"
            // When blockMoney is null or empty, the price view stays hidden. For "3500" the text
            // reads "拦标价 3500元", with the amount bold, orange and 17dp.
            if (item.blockMoney?.isNotEmpty() == true) {
                helper.setGone(R.id.tv_price, true)
                val priceSb = SpannableStringBuilder()

                val spValue = SpannableString(item.blockMoney)
                spValue.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF602E")),
                    0,
                    spValue.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spValue.setSpan(
                    AbsoluteSizeSpan(17, true),
                    0,
                    spValue.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spValue.setSpan(StyleSpan(Typeface.BOLD), 0, spValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                priceSb.append("拦标价")
                    .append(" ")
                    .append(spValue)
                    .append("元")
                helper.setText(R.id.tv_price, priceSb)
            }
        }

        //运费票税
        if ("0" == item.orderModel) {
            // The freight and invoice text from formatFreightInvoice is shown whichever order
            // model applies.
            helper.setGone(R.id.tv_price_type, true).setText(R.id.tv_price_type, item.formatFreightInvoice())
        } else {
            helper.setGone(R.id.tv_price_type, true).setText(R.id.tv_price_type, item.formatFreightInvoice())
        }

        //单车 xx吨
        if (isBigOrder && item.freightType == "0") {
            // cargoCategory "1" gives tons and anything else gives cubic metres. For example,
            // vehicleWeight "32" with category "1" gives "单车  32吨". This line appears only for
            // batch orders with freightType "0".
            val freightTypeName = if (item.cargoCategory == "1") "吨" else "方"
            helper.setGone(R.id.tv_vehicle_weight, true)
                .setText(R.id.tv_vehicle_weight, "单车  ${item.vehicleWeight}$freightTypeName")
        } else {
            helper.setGone(R.id.tv_vehicle_weight, false)
        }
        //议价状态
        if ("0" == item.orderModel) {
            // Grab orders have no bargaining status. "匹配中..." needs matchState "3" with
            // passValidity false; otherwise "报价中..." appears only when expectStartTime is null or
            // empty.
            helper.setGone(R.id.tv_yj_state, false)
        } else if (item.matchState == "3" && !item.passValidity) {
            helper.setGone(R.id.tv_yj_state, true)
                .setText(R.id.tv_yj_state, "匹配中...")
        } else {
            helper.setGone(R.id.tv_yj_state, item.expectStartTime.isNullOrEmpty())
                .setText(R.id.tv_yj_state, "报价中...")
        }
        //是否报价
        if ("1" == item.orderModel && item.isQuote == "1") {
            helper.setGone(R.id.tv_is_quote, true)
        } else {
            helper.setGone(R.id.tv_is_quote, false)
        }
        //车抢进度条
        helper.setGone(R.id.ll_batch, isBigOrder)
        // A proportion that cannot be parsed counts as 0.0. For "37.6", the text reads 已抢38%, but
        // the bar shows 38 only when the user has an audit-passed vehicle and 0 otherwise.
        var progress = item.delistWeightProportion.toDoubleOrNull() ?: 0.0
        //进度条（已验证的进度）
        val progress1 = if (OrderListCommAdapter.haveAuditPassVehicle) progress.roundToInt() else 0
        // 已抢进度
        val progress2 = progress.roundToInt()
        //进度条
        helper.getView<ProgressBar>(R.id.progressbar1).progress = progress1
        //已抢xx%
        val progressTextView = helper.getView<TextView>(R.id.tv_progress_text)
        // The percentage text is hidden only when the parsed value is zero or negative. A value
        // such as 0.4 still shows "已抢0%".
        if (progress <= 0) {
            progressTextView.visibility = View.GONE
        } else {
            progressTextView.visibility = View.VISIBLE
            progressTextView.text = "已抢${progress2}%"
        }
        //剩余量描述
        helper.setText(R.id.tv_batch_count, item.remainWeightDescription)

        //刷新倒计时
        refreshCountdownView(helper, item)

        // 车抢订单是否可指派
        if (type == 1) {
            // Only adapters built with type 1 change img_plate_order; for other types this method
            // leaves its visibility alone.
            helper.setGone(R.id.img_plate_order, TextUtils.equals("1", item.appointFlag))
        }

    }

    /**
     * An empty distance shows "--". For distance "12" and totalDistance "480", the result is
     * "约12km装货  全程约480km".
     */
    private fun formatDistance(item: EGoods): String {
        val sb = StringBuilder()
        if (item.distance.isEmpty()) {
            sb.append("约--km装货")
        } else {
            sb.append("约" + item.distance + "km装货")
        }
        if (item.totalDistance.isNotEmpty()) {
            sb.append("  全程约${item.totalDistance}km")
        }
        return sb.toString()
    }

    /**
     * 格式化装货地址
     */
    private fun formatStartAddress(item: EGoods): String {
        // When the city is "市辖区", the province is used instead. For example, province "北京市" with
        // district "朝阳区" gives "北京市 朝阳区".
        val sb = StringBuilder()
        if (item.despatchCity != "市辖区") {
            sb.append(item.despatchCity)
        } else {
            sb.append(item.despatchPro)
        }
        // The space is added only if a city or province was appended, so an empty prefix leaves no
        // leading blank.
        if (sb.isNotEmpty()) {
            sb.append(" ")
        }
        sb.append(item.despatchDis)
        return sb.toString()
    }

    /**
     * 格式化卸货地址
     */
    private fun formatEndAddress(item: EGoods): String {
        // Applies the same city/province rule as formatStartAddress to the delivery fields.
        val sb = StringBuilder()
        if (item.deliverCity != "市辖区") {
            sb.append(item.deliverCity)
        } else {
            sb.append(item.deliverPro)
        }
        if (sb.isNotEmpty()) {
            sb.append(" ")
        }
        sb.append(item.deliverDis)
        return sb.toString()
    }

    /**

     * 刷新倒计时时间
     */
    private fun refreshCountdownView(helper: BaseViewHolder, item: EGoods) {
        // This is called from both convert and onViewAttachedToWindow, so it must set visibility
        // itself rather than rely on earlier binding.
        val isBigOrder = !TextUtils.isEmpty(item.hugeOrderId)
        if (isBigOrder) { //车抢
            helper.setGone(R.id.tv_count_down_msg, false)
                .setGone(R.id.tv_count_down, false)
                .setGone(R.id.ll_count_down, false)
        } else {            //非车抢，需要设置 议价和抢单倒计时
            // All three countdown views are shown first. If orderModel is neither "0" nor "1",
            // they stay visible and diffTime stays 0L.
            helper.setGone(R.id.tv_count_down_msg, true)
                .setGone(R.id.tv_count_down, true)
                .setGone(R.id.ll_count_down, true)

            val countdownView = helper.getView<CountdownView>(R.id.tv_count_down)
            var diffTime = 0L
            val orderModel = item.orderModel
            if (orderModel == "0") { //抢单
                // If nowTime is before delistOrderCountDown, the grab has not opened yet, so the
                // count runs to that start value; otherwise it runs to validityTime.
                if (StringUtil.parseLong(item.nowTime) - StringUtil.parseLong(item.delistOrderCountDown) < 0L) {
                    diffTime = item.delistOrderCountDown.toLongOrNull() ?: 0L
                    helper.setGone(R.id.tv_count_down_msg, true)
                        .setText(R.id.tv_count_down_msg, "距抢单开始还剩")
                    helper.setGone(R.id.tv_count_down, true)
                    helper.setGone(R.id.ll_count_down, true)
                } else {
                    diffTime = item.validityTime.toLongOrNull() ?: 0L
                    helper.setGone(R.id.tv_count_down_msg, true)
                        .setText(R.id.tv_count_down_msg, "距抢单结束还剩")
                    helper.setGone(R.id.tv_count_down, true)
                    helper.setGone(R.id.ll_count_down, true)
                }
            } else if (orderModel == "1") {      //议价
                // Bargaining orders count down to expectTime, and an unparseable value becomes 0L.
                diffTime = item.expectTime.toLongOrNull() ?: 0L
                helper.setGone(R.id.tv_count_down_msg, true)
                    .setText(R.id.tv_count_down_msg, "距报价结束还剩")
                helper.setGone(R.id.tv_count_down, true)
                helper.setGone(R.id.ll_count_down, true)
            }

            //刷新时间
            countdownView.refreshTimeSource(diffTime - CommServer.getCacheServer().getSystemTime())
        }
    }


    /**
     * 格式化价格，如：1.00元
     */
    private fun formatPrice(price: String): CharSequence {
        // The price is built from two spans: the amount in bold orange 17dp, followed by "元" in
        // orange 13dp. For example, "1200" renders as "1200元" with a smaller unit.
        val builder = SpannableStringBuilder()

        //价格
        val spPrice = SpannableString(price)
        spPrice.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF602E")),
            0,
            spPrice.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spPrice.setSpan(
            AbsoluteSizeSpan(17, true),
            0,
            spPrice.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spPrice.setSpan(StyleSpan(Typeface.BOLD), 0, spPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(spPrice)

        //单位
        val sp = SpannableString("元")
        sp.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF602E")),
            0,
            sp.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            AbsoluteSizeSpan(13, true),
            0,
            sp.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(sp)
        return builder
    }


}
