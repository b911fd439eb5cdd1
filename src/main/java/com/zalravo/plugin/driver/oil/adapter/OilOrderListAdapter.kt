/*
 * Fills each order-history row from an EOilOrder: creation time, trade state text, station name
 * and picture, and the paid and saved amounts built as styled text. An evaluate button is shown
 * only for some orders, and its clicks go through the adapter's child-click listener.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.entity.EOilOrder

class OilOrderListAdapter : BaseQuickAdapter<EOilOrder, BaseViewHolder>(R.layout.driver_oil_order_list_item) {
    override fun convert(helper: BaseViewHolder, item: EOilOrder) {

        // An empty value is replaced by "", so a recycled row never keeps the previous order's
        // text.
        helper.setText(R.id.creattime, if (TextUtils.isEmpty(item.createTime)) "" else item.createTime)
        helper.setText(R.id.tradestate, item.tradeState)
        helper.setText(R.id.oilstation, if (!TextUtils.isEmpty(item.gasStation)) item.gasStation else "")
        val imageView = helper.getView<ImageView>(R.id.oilpic)
        if (!TextUtils.isEmpty(item.gasStationHeadpic)) {
            ImgUtil.loadFile(imageView, HttpURLConfig.getUrlImage(item.gasStationHeadpic))
        } else {
            imageView.setImageResource(R.drawable.driver_oil_station_icon)
        }
        // Only the amount is coloured. Money "200.00" gives "实际支付  200.00元", with just "200.00" in
        // #333333. The saved line below works the same way in #FF602E.
        val payText = SpannableStringBuilder()
        payText.append("实际支付  ")

        val sp = SpannableString(item.money)
        sp.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, sp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        payText.append(sp)
        payText.append("元")
        helper.setText(R.id.paymoney, payText)
        val saveText = SpannableStringBuilder()
        saveText.append("为您节省  ")
        val sp2 = SpannableString(item.discountMoney)
        sp2.setSpan(ForegroundColorSpan(Color.parseColor("#FF602E")), 0, sp2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        saveText.append(sp2)
        saveText.append("元")
        helper.setText(R.id.savemoney, saveText)
        // The button needs evaluationState and evaluationFlag both "1", and tradeStatus "3" or
        // "4". tradeStatus is a different field from the tradeState text shown above. Any other
        // mix hides the button through setGone(false).
        val show = (item.evaluationState == "1") && (item.evaluationFlag == "1") && ("3" == item.tradeStatus || "4" == item.tradeStatus)
        helper.setGone(R.id.btn_evaluate, show)
        helper.addOnClickListener(R.id.btn_evaluate)
    }
}
