/*
 * Binds each OilCouponData to oil_coupon_item, showing the unit money under a price tag and
 * switching to ratio text for one coupon kind.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.entity.OilCouponData

class OilCouponAdapter : BaseQuickAdapter<OilCouponData, BaseViewHolder>(R.layout.oil_coupon_item) {
    override fun convert(helper: BaseViewHolder, item: OilCouponData) {
        val tvPriceTag = helper.getView<TextView>(R.id.tv_price_tag)
        // Reset to visible on every bind, because a recycled holder may still be GONE from an
        // earlier discount row.
        tvPriceTag.visibility = View.VISIBLE
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        tvPrice.text = item.couponUnitMoney
        helper.getView<TextView>(R.id.tv_coupon_tag).text = item.couponTypeName
        helper.getView<TextView>(R.id.tv_coupon_detail).text = item.getMinMoneyTxt()
        helper.setText(R.id.tv_coupon_date, item.validityEndTime)
        // Only couponTypeId "2" with discountType "0" hides the tag; e.g. discountRatioStr "8.5"
        // shows "8.5折", while any discountRatio containing "100" shows the full-deduction text.
        if (TextUtils.equals("2", item.couponTypeId) && TextUtils.equals("0", item.discountType)) { //打折类型
            tvPriceTag.visibility = View.GONE
            if (!TextUtils.isEmpty(item.discountRatio) && item.discountRatio.contains("100")) {
                    tvPrice.text = "全额抵扣"
            }else{
                tvPrice.text = item.discountRatioStr + "折"
            }
        }
    }

}
