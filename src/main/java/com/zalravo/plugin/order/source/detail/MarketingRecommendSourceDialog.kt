/*
 * Shows a mid-type dialog listing recommended goods, each row giving a route, description, a flag
 * icon and either a styled price or a labelled block amount. Tapping a row's button dismisses the
 * dialog, stores two cache entries, logs a click with the row's orderId and passes the goods to
 * the registered listener. The close icon dismisses and logs a separate event. The page event and
 * page time are logged when views are bound, and page time is logged again on destroy.
 */
package com.zalravo.plugin.order.source.detail

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.AppCacheManager
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R

/**
 * goodsList is given to the adapter once, in bindView.
 */
class MarketingRecommendSourceDialog(private val goodsList: List<EGoods>) : BaseDialog() {

    /**
     * It may stay null; a row tap still dismisses, caches and logs without it.
     */
    private var onViewClick : OnRecommendViewClickListener? = null
    /**
     * Returns this so registration can be chained onto construction; the listener is read only at
     * tap time.
     */
    fun setOnViewClickListener(listener : OnRecommendViewClickListener): MarketingRecommendSourceDialog {
        this.onViewClick = listener
        return this
    }

    override fun getDialogTag(): String {
        return "MarketingRecommendSourceDialog"
    }

    override fun getDialogType(): DialogType {
        return DialogType.mid
    }

    /**
     * Outside taps and back-cancel are both disabled, so within this class only the close icon or
     * a row button dismisses the dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun getDialogLayout(): Int = R.layout.order_marketing_recommend_source_dialog

    override fun bindView(view: View, arguments: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = RecommendSourceAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setNewData(goodsList)
        // Fires only for child views registered with addOnClickListener in convert, that is
        // btn_view; a position with no item does nothing.
        adapter.setOnItemChildClickListener { _, _, position ->
            val goods = adapter.getItem(position) ?: return@setOnItemChildClickListener
            // Dismissal, both cache writes and the click log all happen before the listener is
            // called.
            dismiss()
            AppCacheManager.putCache("zczy_startpage",
                "qdxq_zsjxhytj");
            AppCacheManager.putCache("zczy_viewsource", "1");

            ZStatistics.onViewClick("qdxq_zsjxhytj","qdxq_zsjxhytj_djck", "orderid",  goods.orderId);
            onViewClick?.onViewClick(goods)
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            ZStatistics.onViewClick("qdxq_zsjxhytj","qdxq_zsjxhytj_gb");
        }
        //负责弹框埋点的记录
        ZStatistics.onPageEvent("qdxq_zsjxhytj");
        //负责弹框停留时间的记录
        ZStatistics.onPageTime("qdxq_zsjxhytj");
    }

    /**
     * Second page-time call for the same page id, matching the one in bindView.
     */
    override fun onDestroy() {
        super.onDestroy()
        //负责弹框停留时间的记录
        ZStatistics.onPageTime("qdxq_zsjxhytj");
    }

    private class RecommendSourceAdapter : BaseQuickAdapter<EGoods, BaseViewHolder>(R.layout.order_marketing_recommend_source_item) {
        override fun convert(helper: BaseViewHolder, item: EGoods) {
            // Exposure is logged whenever a row is bound, so a row that is scrolled back into view
            // logs it again.
            ZStatistics.onEventExposure("qdxq_zsjxhytj","qdxq_zsjxhytj_ydkw", "orderid",  item.orderId);
            // TextUtils.equals also accepts null, so a missing flag is treated as false; the icon
            // is visible only when the flag is "1".
            val isDefaultChoose = TextUtils.equals("1", item.priorSelectFlag)
            helper.setText(R.id.tv_route, formatStartAddress(item) + " → " + formatEndAddress(item))
                .setText(R.id.tv_vehicle_info, item.goodsDescription)
                .setGone(R.id.iv_youxuan, isDefaultChoose)
                .addOnClickListener(R.id.btn_view)
            // orderModel 为 0 时显示价格，否则显示拦标价
            if (TextUtils.equals("0", item.orderModel)) {
                helper.setVisible(R.id.tv_price, true).setText(R.id.tv_price, formatPrice(item.price))
            } else {
                // The price view is hidden first so a recycled row keeps no old text; it stays
                // hidden when blockMoney is empty.
                helper.setGone(R.id.tv_price, false)
                // 拦标价（必须要有值）
                if (!TextUtils.isEmpty(item.blockMoney)) {
                    // For blockMoney "500" the text reads "拦标价 500元", with only the label shrunk
                    // to 9sp.
                    val builder = SpannableStringBuilder()
                    val moneyDesc = SpannableString("拦标价")
                    moneyDesc.setSpan(AbsoluteSizeSpan(9, true), 0, moneyDesc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(moneyDesc).append(" ")
                        .append(item.blockMoney).append("元")
                    helper.setVisible(R.id.tv_price, true).setText(R.id.tv_price, builder)
                }
            }
        }

        /**
         * The province replaces the city when the city is "市辖区". For example, city "市辖区", province
         * P and district D give "P D". An empty chosen part adds no space, so the result is just
         * the district.
         */
        private fun formatStartAddress(item: EGoods): String {
            val address = StringBuilder()
            if (item.despatchCity != "市辖区") {
                address.append(item.despatchCity)
            } else {
                address.append(item.despatchPro)
            }
            if (address.isNotEmpty()) {
                address.append(" ")
            }
            address.append(item.despatchDis)
            return address.toString()
        }

        /**
         * Builds the delivery side the same way as the despatch side, using deliverCity,
         * deliverPro and deliverDis.
         */
        private fun formatEndAddress(item: EGoods): String {
            val address = StringBuilder()
            if (item.deliverCity != "市辖区") {
                address.append(item.deliverCity)
            } else {
                address.append(item.deliverPro)
            }
            if (address.isNotEmpty()) {
                address.append(" ")
            }
            address.append(item.deliverDis)
            return address.toString()
        }

        /**
         * For price "1200" the result is "1200元": the number is bold and 17sp, and the unit is
         * 13sp with no space before it. Both parts use the same colour.
         */
        private fun formatPrice(price: String): CharSequence {
            val builder = SpannableStringBuilder()
            val priceText = SpannableString(price)
            priceText.setSpan(ForegroundColorSpan(Color.parseColor("#FF602E")), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceText.setSpan(AbsoluteSizeSpan(17, true), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceText.setSpan(StyleSpan(Typeface.BOLD), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(priceText)
            val unit = SpannableString("元")
            unit.setSpan(ForegroundColorSpan(Color.parseColor("#FF602E")), 0, unit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            unit.setSpan(AbsoluteSizeSpan(13, true), 0, unit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(unit)
            return builder
        }
    }

    /**
     * Receives the EGoods of the tapped row after the dialog has been dismissed.
     */
    interface OnRecommendViewClickListener{
        fun onViewClick(goods: EGoods)
    }
}
