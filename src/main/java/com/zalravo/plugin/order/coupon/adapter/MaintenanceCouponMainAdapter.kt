/*
 * Binds each RspMaintenanceCouponWrapper to one of three coupon card layouts: unused, used or
 * expired. convert unwraps the coupon and dispatches on the view type, but all three branches end
 * in convertComm. convertComm first sets the card background and the optional instructions footer,
 * then fills the amount, minimum-spend, name and validity texts. Because every type goes through
 * the same code, each of the three layouts must contain all the view IDs used below. The adapter
 * starts with no data and gets its list from the caller.
 */
package com.zalravo.plugin.order.coupon.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.coupon.model.rsp.RspMaintenanceCoupon
import com.zalravo.plugin.order.coupon.model.rsp.RspMaintenanceCouponWrapper
import com.zalravo.plugin.order.coupon.model.rsp.formatCouponMoney
import com.zalravo.plugin.order.coupon.model.rsp.formatCouponTypeName
import com.zalravo.plugin.order.coupon.model.rsp.formatDiscountRatio
import com.zalravo.plugin.order.coupon.model.rsp.formatMinMoney

/**
 * 维修工具券 主页面 Adapter
 */
class MaintenanceCouponMainAdapter : BaseMultiItemQuickAdapter<RspMaintenanceCouponWrapper, BaseViewHolder>(null) {

    /**
     * BaseMultiItemQuickAdapter picks the layout by each item's item type, so items must report 0,
     * 1 or 2. No layout is registered here for any other value.
     */
    init {
        addItemType(0, R.layout.maintenance_coupon_main_un_used_item)
        addItemType(1, R.layout.maintenance_coupon_main_used_item)
        addItemType(2, R.layout.maintenance_coupon_main_expired_item)
    }

    /**
     * A view type outside 0–2 matches no branch, so nothing is bound and the recycled view keeps
     * whatever it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: RspMaintenanceCouponWrapper) {
        val couponItem: RspMaintenanceCoupon = item.data
        when (helper.itemViewType) {
            0 -> convertUnUsed(helper, couponItem)
            1 -> convertUsed(helper, couponItem)
            2 -> convertExpired(helper, couponItem)
        }

    }

    /**
     * 维修工具券 主页面 - 未使用
     * @param helper BaseViewHolder
     * @param item RspMaintenanceCoupon
     */
    private fun convertUnUsed(helper: BaseViewHolder, item: RspMaintenanceCoupon) {
        // Kept separate per status so one style can diverge later without touching the others;
        // today it only delegates.
        convertComm(helper, item)
    }


    /**
     * 维修工具券 主页面 - 已使用
     * @param helper BaseViewHolder
     * @param item RspMaintenanceCoupon
     */
    private fun convertUsed(helper: BaseViewHolder, item: RspMaintenanceCoupon) {
        convertComm(helper, item)
    }

    /**
     * 维修工具券 主页面 - 已失效
     * @param helper BaseViewHolder
     * @param item RspMaintenanceCoupon
     */
    private fun convertExpired(helper: BaseViewHolder, item: RspMaintenanceCoupon) {
        convertComm(helper, item)
    }

    /**
     * 维修工具券 主页面 未使用、已使用、已失效样式的公用
     * @param helper BaseViewHolder
     * @param item RspMaintenanceCoupon
     */
    private fun convertComm(helper: BaseViewHolder, item: RspMaintenanceCoupon) {
        //卡片背景展示和说明展示
        convertInstructionsView(helper, item)
        // 金额/折扣展示  最低使用金额展示
        when (item.couponTypeId) {
            "1" -> {
                // Types 1, 3, 4 and any unknown type all show a money amount with a minimum-spend
                // line. Only type 2 differs: it shows the discount ratio and a fixed "any amount"
                // label instead.
                helper.setText(R.id.tv_coupon_money, item.formatCouponMoney())
                    .setText(R.id.tv_min_money, item.formatMinMoney())
            }
            "2" -> {
                // 折扣券
                helper.setText(R.id.tv_coupon_money, item.formatDiscountRatio())
                    .setText(R.id.tv_min_money, "任意金额可用")
            }
            "3" -> {
                // Same rendering as type 1.
                helper.setText(R.id.tv_coupon_money, item.formatCouponMoney())
                    .setText(R.id.tv_min_money, item.formatMinMoney())
            }
            "4" -> {
                // Same rendering as type 1.
                helper.setText(R.id.tv_coupon_money, item.formatCouponMoney())
                    .setText(R.id.tv_min_money, item.formatMinMoney())
            }
            else -> {
                // 其他
                helper.setText(R.id.tv_coupon_money, item.formatCouponMoney())
                    .setText(R.id.tv_min_money, item.formatMinMoney())
            }
        }
        // 券名  有效期展示
        helper.setText(R.id.tv_coupon_type_name, item.formatCouponTypeName())
            .setText(R.id.tv_validity_time, item.validityTime)

    }

    /**
     * 卡片背景展示和说明展示
     * @param helper BaseViewHolder
     * @param item RspMaintenanceCoupon
     */
    private fun convertInstructionsView(helper: BaseViewHolder, item: RspMaintenanceCoupon) {
        // The background image is resized per item, so its layout params are rebuilt on every bind
        // rather than set once.
        val ivCoupon: ImageView = helper.getView(R.id.iv_coupon_bg)
        // The cast assumes the background ImageView is a direct child of a ConstraintLayout.
        // Otherwise it throws ClassCastException.
        val onLayoutParams: ConstraintLayout.LayoutParams = ivCoupon.layoutParams as ConstraintLayout.LayoutParams

        // 为了不覆盖原来的 LayoutParams，所以 new 一个新的 LayoutParams
        val newLayoutParams = ConstraintLayout.LayoutParams(onLayoutParams)

        // TextUtils.isEmpty treats null and "" alike, so both hide the footer. The description is
        // also cleared so a recycled view cannot show stale text.
        if (TextUtils.isEmpty(item.instructions)) {
            // 不展示底部说明
            helper.setGone(R.id.cl_coupon_bottom, false)
                .setText(R.id.tv_coupon_description, "")
            // The "H," prefix makes the height follow the width at 345:100, so a card 345dp wide
            // is 100dp high. With a footer the ratio is 345:120, giving 120dp at the same width.
            newLayoutParams.dimensionRatio = "H,345:100"
            ivCoupon.layoutParams = newLayoutParams
            // Used (1) and expired (2) share the same background, and only unused (0) has its own.
            // The big variant below repeats this split.
            when (helper.itemViewType) {
                0 -> ivCoupon.setImageResource(R.drawable.order_coupon_main_item_unused_bg)
                1 -> ivCoupon.setImageResource(R.drawable.order_coupon_main_item_used_bg)
                2 -> ivCoupon.setImageResource(R.drawable.order_coupon_main_item_used_bg)
            }
        } else {
            // 展示底部说明
            helper.setGone(R.id.cl_coupon_bottom, true)
                .setText(R.id.tv_coupon_description, item.instructions)
            // The taller ratio leaves room for the instructions footer inside the card background.
            newLayoutParams.dimensionRatio = "H,345:120"
            ivCoupon.layoutParams = newLayoutParams
            when (helper.itemViewType) {
                0 -> ivCoupon.setImageResource(R.drawable.order_coupon_main_item_unused_big_bg)
                1 -> ivCoupon.setImageResource(R.drawable.order_coupon_main_item_used_big_bg)
                2 -> ivCoupon.setImageResource(R.drawable.order_coupon_main_item_used_big_bg)
            }
        }
    }

}
