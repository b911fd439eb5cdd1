/*
 * Renders RspOilCoupon rows in oil_coupon_item_v1. Text is filled by couponTypeId, and the
 * background is resized when instructions exist. Each row then gets an active blue look or a grey
 * look. Choosing the look also writes item.canSelect, so that flag only reflects a row once
 * convert has bound it. userInputMoney is compared with a per-type threshold, so a caller changing
 * it must refresh the list before rows and canSelect flags update.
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
import com.zalravo.plugin.driver.oil.model.request.discountMoneyTopV1
import com.zalravo.plugin.driver.oil.model.request.formatCouponMoney
import com.zalravo.plugin.driver.oil.model.request.formatDiscountRatio
import com.zalravo.plugin.driver.oil.model.request.formatMinMoney
import com.zalravo.plugin.driver.oil.model.request.showOilUseLimit
import com.zalravo.plugin.driver.oil.model.request.userOK

class OilCouponAdapterV1 : BaseQuickAdapter<RspOilCoupon, BaseViewHolder>(R.layout.oil_coupon_item_v1) {

    /**
     * Amount compared with each coupon's threshold in convert. It defaults to 0.0, so a usable
     * coupon with a positive threshold starts grey. Assigning it redraws nothing by itself.
     */
    var userInputMoney = 0.0

    override fun convert(helper: BaseViewHolder, item: RspOilCoupon) {
        //设置生效时间
        helper.setText(R.id.tv_validity_time, item.validityTime).setGone(
            R.id.tv_validity_time, !TextUtils.isEmpty(item.validityTime)
        )
        // setGone here shows a view only when its text is non-empty. The limit line checks raw
        // oilUseLimit for visibility but displays showOilUseLimit().
        helper.setText(R.id.tv_coupon_type_name, item.couponTypeName).setGone(
            R.id.tv_coupon_type_name, !TextUtils.isEmpty(item.couponTypeName)
        ).setText(R.id.tvLimit, item.showOilUseLimit()).setGone(
            R.id.tvLimit, !TextUtils.isEmpty(item.oilUseLimit)
        )
        // Only "2" differs: it shows formatDiscountRatio() and discountMoneyTopV1(). Ids "1", "3",
        // "4" and any other value all use formatCouponMoney() and formatMinMoney().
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


        // One flag drives the bottom description block, the background aspect ratio and the choice
        // between big and small background drawables below.
        val isInstructions = !TextUtils.isEmpty(item.instructions)
        val bgView2 = helper.getView<ImageView>(R.id.iv_coupon_bg)
        bgView2?.let { bg ->
            val layoutParams = bg.layoutParams as ConstraintLayout.LayoutParams
            // A copy is edited and assigned back so the view lays out again with the new ratio.
            // "H,345:120" derives height from width: a 345 px wide image becomes 120 px tall with
            // instructions and 100 px without.
            val clp = ConstraintLayout.LayoutParams(layoutParams)
            helper.setGone(R.id.cl_coupon_bottom, isInstructions)
            helper.setText(R.id.tv_coupon_description, item.instructions)
            clp.dimensionRatio = if (isInstructions) "H,345:120" else "H,345:100"
            bg.layoutParams = clp
        }

        // When userOK() holds, the entered amount decides the look. Otherwise the row is always
        // grey and unselectable, with a stamp only for used or expired coupons.
        if (item.userOK()) {
            val minMoney = when (item.couponTypeId) {
                "2" -> {//折扣卷
                    if (!TextUtils.isEmpty(item.useThreshold)) item.useThreshold.toDouble() else 0.0
                }

                "5" -> {
                    if (!TextUtils.isEmpty(item.minMoney)) item.minMoney.toDouble() else 0.0
                }

                else -> {
                    0.0
                }
            }

            // The comparison is strict: with a threshold of "100", input 80.0 gives grey and
            // canSelect false, while exactly 100.0 gives blue and selectable. This grey uses the
            // order_ background set, not the oil_ set used below.
            if (userInputMoney < minMoney) {
                bgView2.setImageResource(if (isInstructions) R.drawable.order_coupon_main_item_used_big_bg else R.drawable.order_coupon_main_item_used_bg)
                helper.setBackgroundRes(
                    R.id.iv_oil_coupon_logo,
                    R.drawable.oil_coupon_logo_gray
                ).setGone(R.id.iv_bottom, false).setTextColor(
                    R.id.tv_coupon_money, Color.parseColor("#666666")
                ).setTextColor(
                    R.id.tv_coupon_type_name, Color.parseColor("#666666")
                )
                item.canSelect = false
            } else {
                bgView2.setImageResource(if (isInstructions) R.drawable.order_coupon_main_item_unused_big_bg else R.drawable.order_coupon_main_item_unused_bg)
                helper.setBackgroundRes(
                    R.id.iv_oil_coupon_logo,
                    R.drawable.oil_coupon_logo_orange
                ).setGone(R.id.iv_bottom, false).setTextColor(
                    R.id.tv_coupon_money, Color.parseColor("#5086fc")
                ).setTextColor(
                    R.id.tv_coupon_type_name, Color.parseColor("#5086fc")
                )
                item.canSelect = true
            }

        } else {
            // Used is checked before expired, so a coupon flagged both shows the used stamp. Only
            // these two branches make iv_bottom visible.
            if (TextUtils.equals(item.haveUsed, "1")) {
                bgView2
                    .setImageResource(if (isInstructions) R.drawable.oil_coupon_main_item_used_big_bg else R.drawable.oil_coupon_main_item_used_bg)
                helper.setBackgroundRes(
                    R.id.iv_oil_coupon_logo,
                    R.drawable.oil_coupon_logo_gray
                ).setBackgroundRes(
                    R.id.iv_bottom,
                    R.drawable.oil_coupon_main_item_used_ic
                ).setGone(R.id.iv_bottom, true).setTextColor(
                    R.id.tv_coupon_money, Color.parseColor("#666666")
                ).setTextColor(
                    R.id.tv_coupon_type_name, Color.parseColor("#666666")
                )
                item.canSelect = false
            } else if (TextUtils.equals(item.haveExpire, "1")) {
                bgView2
                    .setImageResource(if (isInstructions) R.drawable.oil_coupon_main_item_used_big_bg else R.drawable.oil_coupon_main_item_used_bg)
                helper.setBackgroundRes(
                    R.id.iv_oil_coupon_logo,
                    R.drawable.oil_coupon_logo_gray
                ).setBackgroundRes(
                    R.id.iv_bottom,
                    R.drawable.oil_coupon_main_item_expired_ic
                ).setGone(R.id.iv_bottom, true).setTextColor(
                    R.id.tv_coupon_money, Color.parseColor("#666666")
                ).setTextColor(
                    R.id.tv_coupon_type_name, Color.parseColor("#666666")
                )
                item.canSelect = false
            } else {
                // Any other unusable coupon is grey with the stamp hidden.
                bgView2
                    .setImageResource(if (isInstructions) R.drawable.oil_coupon_main_item_used_big_bg else R.drawable.oil_coupon_main_item_used_bg)
                helper.setBackgroundRes(
                    R.id.iv_oil_coupon_logo, R.drawable.oil_coupon_logo_gray
                ).setGone(R.id.iv_bottom, false).setTextColor(
                    R.id.tv_coupon_money, Color.parseColor("#666666")
                ).setTextColor(
                    R.id.tv_coupon_type_name, Color.parseColor("#666666")
                )
                item.canSelect = false
            }
        }
    }


}
