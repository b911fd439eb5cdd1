/*
 * Binds home-screen cargo-source rows in a multi-type list, using the UNLOADING layout (addresses,
 * description, price, label) or the LOADING layout, which adds freight type, loading time,
 * distance, flag icons and a countdown. convert dispatches on the holder's view type.
 * convertLoading picks the row background, then branches on sourceType into normal or batch
 * binding. refreshCountdownView derives a remaining time from the item's deadline fields and the
 * cached server clock. The timer is stopped when a row is detached and recomputed when it is
 * attached again.
 */
package com.zalravo.home.main.adapter

import android.view.View

import cn.iwgang.countdownview.CountdownView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.req.RspRecommendSourceItem
import com.zalravo.comm.req.formatBatchCount
import com.zalravo.comm.req.formatEndAddress
import com.zalravo.comm.req.formatFreightType
import com.zalravo.comm.req.formatPrice
import com.zalravo.comm.req.formatPriceLogin
import com.zalravo.comm.req.formatStartAddress
import com.zalravo.comm.req.getOrderModelResId
import com.zalravo.comm.ui.refreshTimeHomeSource
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.home.main.model.entity.EGoodsHomeSourceWrapper
import com.zalravo.libstyle.ZczySkinManager

class HomeSourceAdapter : BaseMultiItemQuickAdapter<EGoodsHomeSourceWrapper, BaseViewHolder>(null) {

    /**
     * These are view-type keys registered with a layout in init. Each wrapper's item type must be
     * one of them, because BaseMultiItemQuickAdapter picks the layout by that type.
     */
    companion object TYPE {
        const val UNLOADING = 0
        const val LOADING = 1
    }

    init {
        addItemType(TYPE.UNLOADING, R.layout.home_main_source_unloading_recycle_item)
        addItemType(TYPE.LOADING, R.layout.home_main_source_loading_recycle_item)
    }

    /**
     * Restarts the countdown of a row coming back on screen, which undoes the stop done in
     * onViewDetachedFromWindow.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val adapterPosition = holder.adapterPosition
        // Skips holders whose adapterPosition is -1 or lies beyond data, because the position is
        // used directly as an index into data.
        if (adapterPosition >= 0 && adapterPosition < data.size) {
            val eGoodsHomeSourceWrapper = data[adapterPosition]
            val countDownView = holder.getView<CountdownView>(R.id.tv_count_down)
            // Only layouts that contain tv_count_down get their timer recomputed.
            if (countDownView != null) {
                refreshCountdownView(holder, eGoodsHomeSourceWrapper.eGoods)
            }
        }
    }


    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Off-screen rows stop ticking here. The ?. covers layouts without tv_count_down.
        holder.getView<CountdownView>(R.id.tv_count_down)?.stop()
    }


    /**
     * Dispatch uses the holder's view type, so each layout gets the binder written for its view
     * ids. Any other type is left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: EGoodsHomeSourceWrapper) {
        when (helper.itemViewType) {
            TYPE.UNLOADING -> convertUnLoading(helper, item.eGoods)
            TYPE.LOADING -> convertLoading(helper, item.eGoods)
        }
    }


    //未登录
    private fun convertUnLoading(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        // Uses formatPrice, whereas the LOADING binders use formatPriceLogin. iv_nice_cargo is
        // shown only when priorSelectFlag is exactly "1".
        helper.setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setText(R.id.tv_vehicle_info, item.goodsDescription)
                .setText(R.id.tv_price, item.formatPrice())
                .setImageResource(R.id.img_label, item.getOrderModelResId())
                .setGone(R.id.iv_nice_cargo,item.priorSelectFlag == "1")

        // The background goes through the skin type obtained from ZczySkinManager rather than
        // being set directly.
        helper.getView<View>(R.id.cl_bg).apply {
            ZczySkinManager.get().zczySkinType.setBackgroundResource(
                    this, R.drawable.home_main_source_item_bg)
        }
    }

    /**
     * 推荐货源
     */
    private fun convertLoading(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        var specialRecommend = item.recommendFlag
        var returnRecommend = item.returnSourceFlag
        // Either recommendation flag gives the row the highlighted background and shows
        // tvExclusiveRecommendation. The else branch must reset both, because a recycled holder
        // may still carry them from a flagged row.
        if (StringUtil.isTrue(specialRecommend) || StringUtil.isTrue(returnRecommend)) {
            helper.setBackgroundRes(R.id.cl_bg,
                    R.drawable.home_recommend_source_ganamorphism)
                    .setGone(R.id.tvExclusiveRecommendation, true)
        } else {
            helper.getView<View>(R.id.cl_bg).apply {
                ZczySkinManager.get().zczySkinType.setBackgroundResource(this,
                        R.drawable.home_main_source_item_bg)
            }
            helper.setGone(R.id.tvExclusiveRecommendation, false)
        }
        // A sourceType other than "1" or "2" leaves the address, price and label views unbound.
        when (item.sourceType) {
            "1" -> convertLoadingNormal(helper, item)
            "2" -> convertLoadingBatch(helper, item)
        }
    }

    /**
     * 普通 1
     */
    private fun convertLoadingNormal(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        // Hides the batch label and count that a recycled batch row may have shown. img_label_1
        // appears for oilCardType "1", "2" or "3", and the other icons follow StringUtil.isTrue on
        // their flags.
        helper.setGone(R.id.tv_batch_label, false)
                .setGone(R.id.tv_batch_count, false)
                .setGone(R.id.iv_nice_cargo,item.priorSelectFlag == "1")
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setText(R.id.tv_vehicle_info, item.goodsDescription)
                .setText(R.id.tv_price, item.formatPriceLogin())
                .setText(R.id.tv_price_type, item.formatFreightType())
                .setImageResource(R.id.img_label, item.getOrderModelResId())
                .setText(R.id.tv_loading_time, item.despatchStartTime)
                .setText(R.id.tv_journey, "约" + item.distance + "km装货")
                .setGone(R.id.img_label_1, item.oilCardType == "1" || item.oilCardType == "2" || item.oilCardType == "3")
                .setGone(R.id.img_label_2,
                        StringUtil.isTrue(item.receiptFlag))
                .setGone(R.id.img_label_3,
                        StringUtil.isTrue(item.advanceFlag))
                .setGone(R.id.iv_return_recommend,
                        StringUtil.isTrue(item.returnSourceFlag))
        // Only normal rows set up the countdown while binding.
        refreshCountdownView(helper, item)
    }

    /**
     * 批量 2
     */
    private fun convertLoadingBatch(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        // Binds the same fields as convertLoadingNormal plus the batch label and count. No
        // countdown is set here; refreshCountdownView hides it for sourceType "2" when the row
        // attaches.
        helper.setGone(R.id.tv_batch_label, true)
                .setGone(R.id.tv_batch_count, true)
                .setGone(R.id.iv_nice_cargo,item.priorSelectFlag == "1")
                .setText(R.id.tv_origin, item.formatStartAddress())
                .setText(R.id.tv_end, item.formatEndAddress())
                .setText(R.id.tv_vehicle_info, item.goodsDescription)
                .setText(R.id.tv_price, item.formatPriceLogin())
                .setText(R.id.tv_price_type, item.formatFreightType())
                .setImageResource(R.id.img_label, item.getOrderModelResId())
                .setText(R.id.tv_loading_time, item.despatchStartTime)
                .setText(R.id.tv_journey, "约" + item.distance + "km装货")
                .setGone(R.id.img_label_1, item.oilCardType == "1" || item.oilCardType == "2" || item.oilCardType == "3")
                .setGone(R.id.img_label_2,
                        StringUtil.isTrue(item.receiptFlag))
                .setGone(R.id.img_label_3,
                        StringUtil.isTrue(item.advanceFlag))
                .setGone(R.id.iv_return_recommend,
                        StringUtil.isTrue(item.returnSourceFlag))
                .setText(R.id.tv_batch_count, item.formatBatchCount())

    }


    /**
     * 刷新倒计时控件
     */
    private fun refreshCountdownView(helper: BaseViewHolder, rspRecommendSourceItem: RspRecommendSourceItem) {
        // Batch sources never show a timer, so both countdown views are hidden and the timer
        // itself is not touched.
        if (rspRecommendSourceItem.sourceType == "2") {
            helper.setGone(R.id.tv_count_down, false)
            helper.setGone(R.id.tv_count_down_msg, false)
        } else {
            helper.setGone(R.id.tv_count_down, true)
            helper.setGone(R.id.tv_count_down_msg, true)
            val countDownView = helper.getView<CountdownView>(R.id.tv_count_down)
            // specifyFlag takes priority over orderModel. The chosen deadline field is parsed as a
            // Long, and unparseable text becomes 0.
            val time = if (StringUtil.isTrue(rspRecommendSourceItem.specifyFlag)) {
                helper.setText(R.id.tv_count_down_msg, "距结束")
                helper.setGone(R.id.tv_count_down_msg, true)
                rspRecommendSourceItem.validityTime.toLongOrNull() ?: 0
            } else {
                if (rspRecommendSourceItem.orderModel == "0") {
                    // When nowTime is earlier than delistOrderCountDown, that countdown is the
                    // deadline; otherwise validityTime is. For example, nowTime 100 and
                    // delistOrderCountDown 160 give -60, so 160 is used.
                    if (StringUtil.parseLong(rspRecommendSourceItem.nowTime) - StringUtil.parseLong(rspRecommendSourceItem.delistOrderCountDown) < 0) {
                        helper.setText(R.id.tv_count_down_msg, "还剩")
                        helper.setGone(R.id.tv_count_down_msg, true)
                        rspRecommendSourceItem.delistOrderCountDown.toLongOrNull() ?: 0
                    } else {
                        helper.setText(R.id.tv_count_down_msg, "还剩")
                        helper.setGone(R.id.tv_count_down_msg, true)
                        rspRecommendSourceItem.validityTime.toLongOrNull() ?: 0
                    }
                } else if (rspRecommendSourceItem.orderModel == "1") {
                    helper.setText(R.id.tv_count_down_msg, "还剩")
                    helper.setGone(R.id.tv_count_down_msg, true)
                    rspRecommendSourceItem.expectTime.toLongOrNull() ?: 0
                } else {
                    // Any other orderModel hides both countdown views and yields 0 as the
                    // deadline.
                    helper.setGone(R.id.tv_count_down, false).setGone(R.id.tv_count_down_msg, false)
                    0
                }
            }
            // The value passed is the deadline minus the cached server clock. For example, a
            // deadline of 5000 with systemTime 3000 passes 2000, while a deadline of 0 passes a
            // negative value.
            countDownView.refreshTimeHomeSource(time - CommServer.getCacheServer().systemTime)
        }
    }
}
