/*
 * Binds home-page freight source rows to one of two layouts chosen by the item view type. convert
 * sends UNLOADING rows to a short binder that fills addresses, description, price, bulk-cargo icon
 * and offer time. LOADING rows go through convertLoading, which styles the card, badges and tips,
 * then hands off by sourceType to a normal or batch binder. Both of those end in
 * refreshCountdownView. The audit flag, npsData and viewModel are plain state read only while
 * binding, so a change shows only on rows bound afterwards.
 */
package com.zalravo.home.main.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.req.RspRecommendSourceItem
import com.zalravo.comm.req.formatBatchCount
import com.zalravo.comm.req.formatEndAddress
import com.zalravo.comm.req.formatFreightType
import com.zalravo.comm.req.formatPrice2
import com.zalravo.comm.req.formatPriceLogin2
import com.zalravo.comm.req.formatStartAddress
import com.zalravo.comm.ui.refreshTimeHomeSource2
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.home.main.model.entity.EGoodsHomeSourceWrapper
import com.zalravo.home.main.view.NPSView
import com.zalravo.libstyle.ZczySkinManager
import com.zalravo.plugin.order.bill.model.request.RspNPSQuestionnaire
import com.zalravo.plugin.order.source.list.comm.OrderListNearByAdapter
import kotlin.math.roundToInt

/**
 * 首页适配器
 */
class HomeSourceAdapterNew2 :
    BaseMultiItemQuickAdapter<EGoodsHomeSourceWrapper, BaseViewHolder>(null) {

    /**
     * View-type keys registered in init. convert has no branch for any other value, so such rows
     * stay unbound.
     */
    companion object TYPE {
        const val UNLOADING = 0//找货
        const val LOADING = 1 //招车
    }

    //是否审核完毕（true 审核完毕,false 待审核）
    private var haveAuditPassVehicle = true

    /**
     * When non-null, the loading row whose absolute adapter position equals rowsNum shows the NPS
     * view, and every other row hides it. Assigning this does not rebind rows by itself.
     */
    var npsData: RspNPSQuestionnaire? = null

    /**
     * Only handed to NPSView.showData together with npsData.
     */
    var viewModel: BaseViewModel? = null
    /**
     * Invoked only for LOADING rows, on every bind, so it fires again each time a row is recycled
     * and rebound.
     */
    var onItemViewCallback: OnItemViewCallback? = null

    /**
     * Each type maps to its own layout, so ids used in the binders below must exist in the
     * matching layout.
     */
    init {
        //找货
        addItemType(TYPE.UNLOADING, R.layout.home_main_source_unloading_recycle_item_new_2)
        //招车
        addItemType(TYPE.LOADING, R.layout.home_main_source_loading_recycle_item_new_2)
    }

    override fun convert(helper: BaseViewHolder, item: EGoodsHomeSourceWrapper) {
        when (helper.itemViewType) {
            TYPE.UNLOADING -> convertUnLoading(helper, item.eGoods)
            TYPE.LOADING -> {
                convertLoading(helper, item.eGoods)
                // Runs after convertLoading, with the holder's absolute position at bind time.
                onItemViewCallback?.onItemView(helper.absoluteAdapterPosition, item)
            }
        }
    }


    /**
     * setGone(id, true) shows a view and false hides it. The bulk-cargo icon appears only when
     * bulkCargoFlag is exactly "1".
     */
    private fun convertUnLoading(help: BaseViewHolder, item: RspRecommendSourceItem) {
        help.setText(R.id.tv_origin, item.formatStartAddress())
            .setText(R.id.tv_end, item.formatEndAddress())
            .setText(R.id.tv_vehicle_info, item.goodsDescription)
            .setText(R.id.tv_price, item.formatPrice2())
            .setGone(R.id.iv_bulk_cargo, TextUtils.equals(item.bulkCargoFlag, "1"))
            .addOnClickListener(R.id.iv_bulk_cargo)
        val view = help.getView<View>(R.id.cl_bg)
        // Background goes through the skin manager here, whereas convertLoading sets backgrounds
        // directly.
        ZczySkinManager.get().zczySkinType.setBackgroundResource(
            view,
            R.drawable.home_main_source_item_bg_new
        )
        //根据预计发车时间判断是否显示报价时间
        if (!item.expectStartTime.isNullOrEmpty()) {
            // Both branches rewrite visibility and text because recycled holders keep the previous
            // row's values.
            help.setGone(R.id.viewOfferTime, true)
            help.setText(R.id.tv_offer_time_text, "报价即将开始：${item.expectStartTime}")
        } else {
            help.setGone(R.id.viewOfferTime, false)
            help.setText(R.id.tv_offer_time_text, "报价即将开始：")
        }

    }

    /**
     * Background priority: a non-empty sourceId wins, then priorSelectFlag, then recommendFlag or
     * returnSourceFlag, else the plain card. For example, an empty sourceId with priorSelectFlag
     * true gets the prior-select background.
     */
    private fun convertLoading(help: BaseViewHolder, item: RspRecommendSourceItem) {
        val view = help.getView<View>(R.id.cl_bg)
        if (item.sourceId.length > 0) {
            view.setBackgroundResource(R.drawable.home_recommend_source_good)
        } else if (StringUtil.isTrue(item.priorSelectFlag)) {
            view.setBackgroundResource(R.drawable.home_recommend_source_priorselect)
        } else if (StringUtil.isTrue(item.recommendFlag) || StringUtil.isTrue(item.returnSourceFlag)) {
            view.setBackgroundResource(R.drawable.home_recommend_source_ganamorphism_new)
        } else {
            view.setBackgroundResource(R.drawable.home_main_source_item_bg_new)
        }

        // The pick icon depends on orderModel. "0" uses the alternate icon when sourceId is
        // non-empty or the row is prior-select, and "1" uses the offer icon.
        if (item.orderModel == "0") {
            help.setImageResource(
                R.id.img_to_pick,
                if (TextUtils.isEmpty(item.sourceId) && !StringUtil.isTrue(item.priorSelectFlag)) com.zalravo.comm.R.drawable.icon_pick_new else com.zalravo.comm.R.drawable.icon_pick_new_1
            )
            help.setGone(R.id.tv_yj_state, false)
        } else if (item.orderModel == "1") {
            help.setImageResource(R.id.img_to_pick, com.zalravo.comm.R.drawable.icon_offer_new)
            help.setGone(R.id.tv_yj_state, true)
        }
        // This block overrides the tv_yj_state visibility set just above. "0" hides it. matchState
        // "3" with passValidity false shows "匹配中...". Otherwise "报价中..." shows only when
        // expectStartTime is empty.
        if (TextUtils.equals("0", item.orderModel)) {
            help.setGone(R.id.tv_yj_state, false)
        } else if (item.matchState == "3" && !item.passValidity) {
            help.setGone(R.id.tv_yj_state, true).setText(R.id.tv_yj_state, "匹配中...")
        } else {
            help.setGone(R.id.tv_yj_state, item.expectStartTime.isNullOrEmpty())
                .setText(R.id.tv_yj_state, "报价中...")

        }
        //ExamineType 非空且不为1时需完成认证
        val isAuth = (!TextUtils.isEmpty(item.examineType)
                && item.examineType != "1") || (TextUtils.equals("1", item.examineType) && !haveAuditPassVehicle)
        // isAuth is true exactly when msg is non-empty. A non-empty examineType other than "1"
        // asks for certification and a bound vehicle. "1" with an unapproved vehicle asks for
        // vehicle approval. Otherwise the tip is hidden.
        val msg = if (!TextUtils.isEmpty(item.examineType) && item.examineType != "1") {
            "完成认证且绑车后可查看完整信息"
        } else if (TextUtils.equals("1", item.examineType) && !haveAuditPassVehicle) {
            "车辆审核通过后可查看完整信息"
        } else {
            ""
        }
        // Consult and pick icons depend on haveAuditPassVehicle, and consult also needs
        // showPhone(). addOnClickListener routes taps on these ids to the adapter's child-click
        // listener.
        help.setGone(R.id.tv_tips, isAuth)
            .setText(R.id.tv_tips, msg)
            .setGone(R.id.img_good_source, item.sourceId.length > 0)
            .setImageResource(
                R.id.ivConsult,
                if (TextUtils.isEmpty(item.sourceId) && !StringUtil.isTrue(item.priorSelectFlag)) com.zalravo.comm.R.drawable.icon_order_zi_xun else com.zalravo.comm.R.drawable.order_main_list_call_ic_newzx_3
            )
            .setGone(R.id.ivConsult, item.showPhone() && haveAuditPassVehicle)
            .setGone(R.id.img_to_pick, haveAuditPassVehicle)
            .addOnClickListener(R.id.ivConsult)
            .setGone(R.id.ivYouXuan, StringUtil.isTrue(item.priorSelectFlag))
            .setGone(R.id.iv_bulk_cargo, StringUtil.isTrue(item.bulkCargoFlag))//散货源
            .addOnClickListener(R.id.iv_bulk_cargo)
            .setGone(R.id.iv_add_price, StringUtil.isTrue(item.priceIncreaseFlag))
            .setGone(R.id.ivSourceIcon2, StringUtil.isTrue(item.recommendFlag))
            .addOnClickListener(R.id.ivSourceIcon2)



        //货源类型(1-普通，2-批量)
        when (item.sourceType) {
            "1" -> convertLoadingNormal(help, item)
            "2" -> convertLoadingBatch(help, item)
        }

        //nps评价
        val position = help.absoluteAdapterPosition
        // Every branch except the matching row explicitly hides nps_view, so a recycled holder
        // never keeps a stale survey.
        if (npsData != null) {
            if (position == npsData!!.rowsNum) { //显示评价
                help.getView<NPSView>(R.id.nps_view).showData(viewModel, npsData)
            } else {
                help.setGone(R.id.nps_view, false)
            }
        } else {
            help.setGone(R.id.nps_view, false)
        }

        //根据预计发车时间判断是否显示报价时间
        if (!item.expectStartTime.isNullOrEmpty()) {
            help.setGone(R.id.viewOfferTime, true)
            help.setText(R.id.tv_offer_time_text, "报价即将开始：${item.expectStartTime}")
        } else {
            help.setGone(R.id.viewOfferTime, false)
            help.setText(R.id.tv_offer_time_text, "报价即将开始：")
        }

    }

    /**
     * Normal sources hide all batch widgets. Loading time falls back to despatchStart when
     * despatchStartTime is empty.
     */
    private fun convertLoadingNormal(help: BaseViewHolder, item: RspRecommendSourceItem) {
        help
            .setGone(R.id.ivSourceIcon3, false)//图标
            .setGone(R.id.tv_batch_count, false)//选择批次
            .setGone(R.id.ll_batch, false)//开放批次区
            .setText(R.id.tv_origin, item.formatStartAddress())//起点
            .setText(R.id.tv_end, item.formatEndAddress())//目的地
            .setText(R.id.tv_vehicle_info, item.goodsDescription)//货物名称回单吨位车型车长
            .setText(R.id.tv_price, item.formatPriceLogin2())//运费价格
            .setText(R.id.tv_price_type, item.formatFreightType())
            .setText(
                R.id.tv_loading_time,
                (if (TextUtils.isEmpty(item.despatchStartTime)) item.despatchStart else item.despatchStartTime) + "  装货"
            )//装货时间
            .setText(R.id.tv_journey, "约" + item.distance + "km装货")//行程
        refreshCountdownView(help, item)
    }

    /**
     * For batch sources, prior-select rows show the open batch area with a "start至end可装货" window,
     * and other rows show the batch count instead.
     */
    private fun convertLoadingBatch(help: BaseViewHolder, item: RspRecommendSourceItem) {
        val isYouXuan = StringUtil.isTrue(item.priorSelectFlag)
        help.setGone(R.id.ivSourceIcon3, true)//图标
            .setGone(R.id.ll_batch, isYouXuan)//开放批次区
            .setGone(R.id.tv_batch_count, !isYouXuan)
            .setText(R.id.tv_origin, item.formatStartAddress())//起点
            .setText(R.id.tv_end, item.formatEndAddress())//目的地
            .setText(R.id.tv_vehicle_info, item.goodsDescription)//货物名称回单吨位车型车长
            .setText(R.id.tv_price, item.formatPriceLogin2())//运费价格
            .setText(R.id.tv_price_type, item.formatFreightType())
            .setText(
                R.id.tv_loading_time,
                if (isYouXuan) {
                    item.despatchStartTime + "至" + item.despatchEndTime + "可装货"
                } else {
                    (if (TextUtils.isEmpty(item.despatchStartTime)) item.despatchStart else item.despatchStartTime) + "  装货"
                }
            )//装货时间
            .setText(R.id.tv_journey, "约" + item.distance + "km装货")//行程
            .setText(R.id.tv_batch_count, item.formatBatchCount())//选择批次
            .setText(R.id.tv_batch_count_new, item.remainWeightDescription)//剩余批次

        val progressBar: ProgressBar = help.getView(R.id.progressbar1)
        // A missing login or relation along the safe-call chain yields false.
        var isVip = CommServer.getUserServer().login?.relation?.isSeniorVip ?: false
        // This reads OrderListNearByAdapter's static audit flag, not this adapter's field. For
        // example, with delistWeightProportion "37.6" it gives 100 − 37.6 = 62.4, rounded to 62. A
        // null or unparsable value gives 100. In all other cases the bar stays at 0.
        val progress = if (isVip || !OrderListNearByAdapter.haveAuditPassVehicle) {
            (100 - (item.delistWeightProportion?.toDoubleOrNull() ?: 0.0)).roundToInt()
        } else {
            0
        }
        progressBar.progress = progress
        refreshCountdownView(help, item)
    }


    /**
     * Batch sources (sourceType "2") hide the countdown. Others pick an end time by specifyFlag,
     * then by orderModel, and display endTime minus the cached system time. A result that is zero
     * or negative hides both the countdown and its label.
     */
    private fun refreshCountdownView(helper: BaseViewHolder, item: RspRecommendSourceItem) {
        if (item.sourceType == "2") {
            helper.setGone(R.id.tv_count_down, false)
            helper.setGone(R.id.tv_count_down_msg, false)
        } else {
            helper.setGone(R.id.tv_count_down, true)
            helper.setGone(R.id.tv_count_down_msg, true)

            val endTime: Long
            if (StringUtil.isTrue(item.specifyFlag)) {
                // A missing or unparsable time becomes 0, which makes the remaining time negative
                // and hides the countdown.
                endTime = item.validityTime?.toLongOrNull() ?: 0
                helper.setText(R.id.tv_count_down_msg, "距结束")
                helper.setGone(R.id.tv_count_down_msg, true)
            } else if (item.orderModel == "0") {
                val nowTime = StringUtil.parseLong(item.nowTime) //当前时间
                val delistOrderCountDown =
                    StringUtil.parseLong(item.delistOrderCountDown) //抢单结束时间
                // A negative result means nowTime is still before delistOrderCountDown, so that
                // grab deadline is counted down. Otherwise validityTime is used, with the same
                // label.
                val status = nowTime - delistOrderCountDown
                if (status < 0) {
                    // 距抢单结束
                    endTime = item.delistOrderCountDown?.toLongOrNull() ?: 0
                    helper.setText(R.id.tv_count_down_msg, "距抢单结束还剩")
                    helper.setGone(R.id.tv_count_down_msg, true)
                } else {
                    endTime = item.validityTime?.toLongOrNull() ?: 0
                    helper.setText(R.id.tv_count_down_msg, "距抢单结束还剩")
                    helper.setGone(R.id.tv_count_down_msg, true)
                }
            } else if (item.orderModel == "1") {
                endTime = item.expectTime?.toLongOrNull() ?: 0
                helper.setText(R.id.tv_count_down_msg, "还剩").setGone(R.id.tv_count_down_msg, true)
            } else {
                // An unknown orderModel hides both views here, and endTime 0 then takes the hiding
                // branch below as well.
                endTime = 0
                helper.setGone(R.id.tv_count_down, false)
                helper.setGone(R.id.tv_count_down_msg, false)
            }

            // For example, endTime 1000060000 and systemTime 1000000000 leave 60000, in the same
            // units, passed to refreshTimeHomeSource2.
            val timeUtil = endTime - CommServer.getCacheServer().systemTime
            if (timeUtil > 0) {
                val view: CountdownView = helper.getView(R.id.tv_count_down)
                // When the countdown finishes, only the counter view is hidden, and the label text
                // stays visible.
                view.setOnCountdownEndListener { obj: CountdownView ->
                    obj.visibility = View.GONE
                }
                view.refreshTimeHomeSource2(timeUtil)
            } else {
                helper.setGone(R.id.tv_count_down, false)
                helper.setGone(R.id.tv_count_down_msg, false)
            }
        }
    }

    /**
     * Only read during binding, so the new value applies to rows bound after this call.
     */
    fun setHaveAuditPassVehicle(b: Boolean) {
        haveAuditPassVehicle = b
    }

    /**
     * Implemented by the owner to observe each LOADING row as it is bound.
     */
    interface OnItemViewCallback {
        fun onItemView(position: Int, item: EGoodsHomeSourceWrapper)
    }


}
