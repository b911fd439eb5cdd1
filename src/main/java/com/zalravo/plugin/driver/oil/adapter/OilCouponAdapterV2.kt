/*
 * Uses the same layout and text binding as the V1 coupon adapter. However, every coupon is drawn
 * in the active blue style and marked selectable, with no used, expired or amount checks.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.RspOilCoupon
import com.zalravo.plugin.driver.oil.model.request.formatCouponMoney
import com.zalravo.plugin.driver.oil.model.request.formatDiscountRatio
import com.zalravo.plugin.driver.oil.model.request.formatMinMoney
import com.zalravo.plugin.driver.oil.model.request.discountMoneyTopV1
import com.zalravo.plugin.driver.oil.model.request.showOilUseLimit

class OilCouponAdapterV2 : BaseQuickAdapter<RspOilCoupon, BaseViewHolder>(R.layout.oil_coupon_item_v1) {

    override fun convert(helper: BaseViewHolder, item: RspOilCoupon) {
        helper.setText(R.id.tv_validity_time, item.validityTime).setGone(
            R.id.tv_validity_time, !TextUtils.isEmpty(item.validityTime)
        )
        helper.setText(R.id.tv_coupon_type_name, item.couponTypeName).setGone(
            R.id.tv_coupon_type_name, !TextUtils.isEmpty(item.couponTypeName)
        ).setText(R.id.tvLimit, item.showOilUseLimit()).setGone(
            R.id.tvLimit, !TextUtils.isEmpty(item.oilUseLimit)
        )
        // Type "2" shows the discount ratio and discountMoneyTopV1(). Every other id shows the
        // coupon money and formatMinMoney().
        when (item.couponTypeId) {
            "1" -> {
                helper.setText(R.id.tv_coupon_money, item.formatCouponMoney())
                    .setText(R.id.tv_min_money, item.formatMinMoney())
            }

            "2" -> {
                helper.setText(R.id.tv_coupon_money, item.formatDiscountRatio())
                    .setText(R.id.tv_min_money, item.discountMoneyTopV1())
            }

            "3" -> {
                helper.setText(R.id.tv_coupon_money, item.formatCouponMoney())
                    .setText(R.id.tv_min_money, item.formatMinMoney())
            }

            "4" -> {
                helper.setText(R.id.tv_coupon_money, item.formatCouponMoney())
                    .setText(R.id.tv_min_money, item.formatMinMoney())
            }

             else -> {
                helper.setText(R.id.tv_coupon_money, item.formatCouponMoney())
                    .setText(R.id.tv_min_money, item.formatMinMoney())
            }
        }


        // Instructions toggle the description block and set the background ratio; e.g. a 345 px
        // width gives a height of 120 px with instructions and 100 px without.
        val isInstructions = !TextUtils.isEmpty(item.instructions)
        val bgView2 = helper.getView<ImageView>(R.id.iv_coupon_bg)
        bgView2?.let { bg ->
            val layoutParams = bg.layoutParams as ConstraintLayout.LayoutParams
            val clp = ConstraintLayout.LayoutParams(layoutParams)
            helper.setGone(R.id.cl_coupon_bottom, isInstructions)
            helper.setText(R.id.tv_coupon_description, item.instructions)
            clp.dimensionRatio = if (isInstructions) "H,345:120" else "H,345:100"
            bg.layoutParams = clp
        }
        // Each styled view is set on every bind, including the logo, the hidden stamp and both
        // text colors, so a recycled holder keeps no earlier look.
        bgView2.setImageResource(if (isInstructions) R.drawable.order_coupon_main_item_unused_big_bg else R.drawable.order_coupon_main_item_unused_bg)
        helper.setBackgroundRes(
            R.id.iv_oil_coupon_logo, R.drawable.oil_coupon_logo_orange
        ).setGone(R.id.iv_bottom, false).setTextColor(
            R.id.tv_coupon_money, Color.parseColor("#5086fc")
        ).setTextColor(
            R.id.tv_coupon_type_name, Color.parseColor("#5086fc")
        )
        // Marked selectable for every bound row, whatever its used or expired flags say.
        item.canSelect = true
    }


}
