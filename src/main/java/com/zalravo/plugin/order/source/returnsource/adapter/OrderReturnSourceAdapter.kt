/*
 * Binds recommended cargo-source items to list rows, choosing the card background, order-mode icon
 * and a normal or batch layout from the item's string flags. Every bind goes through
 * convertLoading, which picks the layout from sourceType and then reports the bound position and
 * item to onItemViewCallback. Countdowns are refreshed on bind and again when a row is attached to
 * the window, and stopped when it is detached. refreshCountdownView picks a target timestamp by
 * flag and order mode, then subtracts the cached system time to get the remaining time it shows.
 */
package com.zalravo.plugin.order.source.returnsource.adapter

import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.CommServer
import com.zalravo.comm.req.formatBatchCount
import com.zalravo.comm.req.formatEndAddress
import com.zalravo.comm.req.formatFreightType
import com.zalravo.comm.req.formatPriceLogin2
import com.zalravo.comm.req.formatStartAddress
import com.zalravo.comm.req.RspRecommendSourceItem
import com.zalravo.comm.ui.refreshTimeHomeSource2
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.plugin.order.R

class OrderReturnSourceAdapter : BaseQuickAdapter<RspRecommendSourceItem, BaseViewHolder>(R.layout.layout_order_return_source_adapter) {
    /**
     * Optional listener that is called at the end of each bind; while it is null, binds are not
     * reported.
     */
    var onItemViewCallback: OnItemViewCallback? = null

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be -1 when the holder has no bound item, so the range check below
        // guards the data lookup.
        val position = holder.adapterPosition
        if (position >= 0 && position < data.size) {
            val item = data[position]
            // Re-attaching restarts the countdown that onViewDetachedFromWindow stopped, but only
            // for layouts that contain the view.
            if (holder.getView<CountdownView>(R.id.tv_count_down) != null) {
                refreshCountdownView(holder, item)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val view = holder.getView<CountdownView>(R.id.tv_count_down)
        // Stops the ticking timer once the row leaves the window; the null check covers layouts
        // without the view.
        view?.stop()
    }

    override fun convert(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        convertLoading(helper, item)
    }

    /** 货源中心显示样式 */
    private fun convertLoading(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        // Either flag selects the highlighted background and shows the exclusive-recommendation
        // label; in this adapter setGone(id, true) shows a view and false hides it.
        if (StringUtil.isTrue(item.recommendFlag) || StringUtil.isTrue(item.returnSourceFlag)) {
            //true 智能推荐
            helper.setBackgroundRes(
                R.id.cl_bg,
                R.drawable.home_recommend_source_ganamorphism_new
            )
                .setGone(R.id.tvExclusiveRecommendation, true)
        } else {
            // Plain white rounded background, with the recommendation label hidden.
            helper.setBackgroundRes(
                R.id.cl_bg,
                R.drawable.base_btn_white_solid_6radius_shape
            )
                .setGone(R.id.tvExclusiveRecommendation, false)
        }

        //订单模式(0-抢单模式，1-询价模式)
        if (item.orderModel == "0") {
            // Order mode "0" is grab mode and "1" is inquiry mode; any other value keeps the icon
            // that the recycled row last had.
            helper.setImageResource(R.id.img_to_pick, R.drawable.icon_pick_new)
        } else if (item.orderModel == "1") {
            helper.setImageResource(R.id.img_to_pick, R.drawable.icon_offer_new)
        }
        // A sourceType other than "1" or "2" fills no fields, so the row keeps whatever values it
        // last held.
        when (item.sourceType) {
            "1" -> {
                convertLoadingNormal(helper, item)
            }

            "2" -> {
                convertLoadingBatch(helper, item)
            }
        }

        // Fires after the row is fully filled, with the absolute position in the adapter.
        onItemViewCallback?.onItemView(helper.absoluteAdapterPosition, item)
    }

    /**
     * Single-shipment layout: hides the batch views, fills route, price, load time and service
     * labels, then sets up the countdown.
     */
    private fun convertLoadingNormal(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        helper.setGone(R.id.tv_batch_label, false)
            .setGone(R.id.tv_batch_count, false)
            .setGone(R.id.iv_nice_cargo, item.priorSelectFlag == "1")
        helper.setText(R.id.tv_origin, item.formatStartAddress())
            .setText(R.id.tv_end, item.formatEndAddress())
            .setText(R.id.tv_vehicle_info, item.goodsDescription)
            .setText(R.id.tv_price, item.formatPriceLogin2())
            .setText(R.id.tv_price_type, item.formatFreightType())
            .setText(R.id.tv_loading_time, item.despatchStartTime)
            .setText(R.id.tv_journey, "约" + item.distance + "km装货")
            .setGone(
                R.id.img_label_1,
                item.oilCardType == "1" || item.oilCardType == "2" || item.oilCardType == "3"
            ) //是否有油卡
            .setGone(R.id.img_label_2, StringUtil.isTrue(item.receiptFlag))
            .setGone(R.id.img_label_3, StringUtil.isTrue(item.advanceFlag))
            .setGone(R.id.iv_return_recommend, StringUtil.isTrue(item.returnSourceFlag))
        // Countdown set on bind as well as on attach, so a rebound row shows the new item's time
        // at once.
        refreshCountdownView(helper, item)
    }

    /**
     * Batch layout: shows the batch label and count and hides both countdown views, because batch
     * sources have no countdown.
     */
    private fun convertLoadingBatch(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        helper.setGone(R.id.tv_batch_label, true)
            .setGone(R.id.tv_batch_count, true)
            .setGone(R.id.iv_nice_cargo, item.priorSelectFlag == "1")
            .setGone(R.id.tv_count_down, false)
            .setGone(R.id.tv_count_down_msg, false)
        // Stops a timer that a recycled normal row may have left running.
        helper.getView<CountdownView>(R.id.tv_count_down)?.stop()
        helper.setText(R.id.tv_origin, item.formatStartAddress())
            .setText(R.id.tv_end, item.formatEndAddress())
            .setText(R.id.tv_vehicle_info, item.goodsDescription)
            .setText(R.id.tv_price, item.formatPriceLogin2())
            .setText(R.id.tv_price_type, item.formatFreightType())
            .setText(R.id.tv_loading_time, item.despatchStartTime)
            .setText(R.id.tv_journey, "约" + item.distance + "km装货")
            .setGone(
                R.id.img_label_1,
                item.oilCardType == "1" || item.oilCardType == "2" || item.oilCardType == "3"
            ) //是否有油卡
            .setGone(R.id.img_label_2, StringUtil.isTrue(item.receiptFlag))
            .setGone(R.id.img_label_3, StringUtil.isTrue(item.advanceFlag))
            .setGone(R.id.iv_return_recommend, StringUtil.isTrue(item.returnSourceFlag))
            .setText(R.id.tv_batch_count, item.formatBatchCount())
    }

    /**
     * Implemented by the host to receive the position and item of each bound row.
     */
    interface OnItemViewCallback {
        fun onItemView(
            position: Int,
            item: RspRecommendSourceItem
        )
    }

    private fun refreshCountdownView(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        // Batch sources hide the countdown here too; this case is reached from
        // onViewAttachedToWindow, which does not check sourceType.
        if (item.sourceType == "2") {
            //批量货源 略过倒计时显示
            helper.setGone(R.id.tv_count_down, false)
            helper.setGone(R.id.tv_count_down_msg, false)
        } else {
            helper.setGone(R.id.tv_count_down, true)
            helper.setGone(R.id.tv_count_down_msg, true)
            val view: CountdownView = helper.getView(R.id.tv_count_down)
            var time: Long?
            if (StringUtil.isTrue(item.specifyFlag)) {
                // specifyFlag takes priority and counts down to validityTime under "距结束"; a value
                // that cannot be parsed becomes 0.
                time = item.validityTime.toLongOrNull() ?: 0L
                helper.setText(R.id.tv_count_down_msg, "距结束")
                helper.setGone(R.id.tv_count_down_msg, true)
            } else {
                // 倒计时
                if (item.orderModel == "0") {
                    //下架倒计时(变成询价模式)出现时间 nowTime - delistOrderCountDown >= 0,此时显示订单有效时间
                    val hasDelist = (StringUtil.parseLong(item.nowTime) - StringUtil.parseLong(item.delistOrderCountDown)) >= 0
                    // hasDelist is true once nowTime has reached delistOrderCountDown, e.g.
                    // nowTime 1000 and delist 1200 give -200, so the countdown targets the delist
                    // time 1200.
                    if (!hasDelist) {
                        // 抢单模式 并且 未到下架时间,则显示下架倒计时
                        time = item.delistOrderCountDown.toLongOrNull() ?: 0L
                        helper.setText(R.id.tv_count_down_msg, "还剩")
                        helper.setGone(R.id.tv_count_down_msg, true)
                    } else {
                        // After the delist time has passed, the countdown targets the order's
                        // validityTime instead.
                        time = item.validityTime.toLongOrNull() ?: 0L
                        helper.setText(R.id.tv_count_down_msg, "还剩")
                        helper.setGone(R.id.tv_count_down_msg, true)
                    }
                } else if (item.orderModel == "1") {
                    // 询价模式
                    time = item.expectTime.toLongOrNull() ?: 0L
                    // Inquiry mode counts down to expectTime with the same "还剩" label.
                    helper.setText(R.id.tv_count_down_msg, "还剩")
                    helper.setGone(R.id.tv_count_down_msg, true)
                } else {
                    //不显示倒计时
                    helper.setGone(R.id.tv_count_down, false)
                        .setGone(R.id.tv_count_down_msg, false)
                    // For an unknown order mode, both views are hidden and the target is 0, so the
                    // computed remaining value is negative.
                    time = 0L
                }
            }
            // Remaining time is the target minus the cached system time, e.g. a target of 5000 and
            // a system time of 2000 give 3000, so both must use the same clock units.
            time = time!! - CommServer.getCacheServer().getSystemTime()
            // Hands the remaining amount to the shared countdown formatter for this view.
            view.refreshTimeHomeSource2(time)
        }
    }
}
