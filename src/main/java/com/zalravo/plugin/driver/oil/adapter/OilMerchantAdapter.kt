/*
 * Binds each RspOilMerchant to a station row: an icon, name, price, service text, station type and
 * two optional badges. Only tvGoto reports clicks, through the adapter's child-click listener.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.moreServiceStr
import com.zalravo.plugin.driver.oil.model.request.oilMinPriceStr
import com.zalravo.plugin.driver.oil.model.request.stationTypeStr
import com.zalravo.plugin.driver.oil.model.request.RspOilMerchant

class OilMerchantAdapter : BaseQuickAdapter<RspOilMerchant, BaseViewHolder>(R.layout.driver_oil_merchant_adapter) {
    override fun convert(helper: BaseViewHolder, item: RspOilMerchant) {
        helper.addOnClickListener(R.id.tvGoto)
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        // An empty picture URL falls back to the bundled drawable. Setting the image in both
        // branches keeps a recycled row from showing the last station's icon.
        if (TextUtils.isEmpty(item.stationHeadpic)) {
            ivIcon.setImageResource(R.drawable.driver_oil_station_icon)
        } else {
            ImgUtil.loadUrl(ivIcon, item.stationHeadpic)
        }
        // Each setter returns the holder, which lets the calls chain. setGone(true) shows a view
        // and false collapses it, so the discount and description badges appear only when their
        // text is non-empty.
        helper.setGone(R.id.ivIcon1, StringUtil.isTrue(item.stationSource))
            .setText(R.id.tvName, item.stationName)
            .setText(R.id.tvMoney, item.oilMinPriceStr())
            .setGone(R.id.tv_discount_percent, !item.discountPercent.isNullOrEmpty())
            .setText(R.id.tv_discount_percent, "${item.discountPercent}折")
            .setText(R.id.tvDistance, item.moreServiceStr())
            .setText(R.id.view2, item.stationTypeStr())
            .setGone(R.id.tv_oil_icon, !item.stationDescription.isNullOrEmpty())
            .setText(R.id.tv_oil_icon, item.stationDescription)
    }
}
