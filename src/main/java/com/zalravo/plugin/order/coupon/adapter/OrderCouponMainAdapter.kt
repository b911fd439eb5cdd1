/*
 * Binds RspUserCoupon items into a single coupon row layout, and one visual state, chosen by
 * itemViewType, applies to the whole adapter. convert dispatches to the unused, used or expired
 * method. Each of these first calls convertComm, which resets shared views, fills the text, sizes
 * the background by whether instructions exist and picks the amount text by couponTypeId. The
 * state method then applies colours, the status marker, the background drawable and the corner
 * icon. Holders are recycled, so each pass sets every view it may change rather than relying on
 * defaults.
 */
package com.zalravo.plugin.order.coupon.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.coupon.model.rsp.RspUserCoupon
import com.zalravo.plugin.order.coupon.model.rsp.fetchUserTypes
import com.zalravo.plugin.order.coupon.model.rsp.fetchUserTypesHW
import com.zalravo.plugin.order.coupon.model.rsp.fetchUserTypesOil
import com.zalravo.plugin.order.coupon.model.rsp.fetchUserTypesYiWai
import com.zalravo.plugin.order.coupon.model.rsp.formatCouponMoney
import com.zalravo.plugin.order.coupon.model.rsp.formatCouponTypeName
import com.zalravo.plugin.order.coupon.model.rsp.formatDiscountRatio
import com.zalravo.plugin.order.coupon.model.rsp.formatMinMoney
import com.zalravo.plugin.order.coupon.model.rsp.discountMoneyTopV1
import com.zalravo.plugin.order.coupon.model.rsp.showOilUseLimit

class OrderCouponMainAdapter : BaseQuickAdapter<RspUserCoupon, BaseViewHolder>(R.layout.order_coupon_main_un_used_item) {

    /**
     * One state for every row, read at bind time. Changing it does not rebind rows already shown.
     * Any value outside ItemViewType matches no branch in convert, so the row keeps whatever it
     * showed before.
     */
    var itemViewType = ItemViewType.UN_USED

    /**
     * Parsed once per adapter. The blue is used for amount and type text on unused coupons, and
     * the grey for used and expired ones.
     */
    var color_5086FC = Color.parseColor("#5086FC")
    var color_666666 = Color.parseColor("#666666")

    override fun convert(helper: BaseViewHolder, item: RspUserCoupon) {
        when (itemViewType) {
            ItemViewType.UN_USED -> convertUnUsed(helper, item)//未使用/
            ItemViewType.USED -> convertUsed(helper, item)//已使用/
            ItemViewType.EXPIRED -> convertExpired(helper, item)//已过期/
        }
    }

    //亮色状态
    private fun convertUnUsed(helper: BaseViewHolder, item: RspUserCoupon) {
        // convertComm must run first because it hides btn_use, iv_status_type and iv_icon. The
        // calls after it re-show only what this state needs, so reversing the order would hide the
        // button again.
        convertComm(helper, item)
        // The background uses the same instructions test as convertComm's ratio, so the big
        // drawable always lands in the taller 345:120 box.
        helper.setTextColor(R.id.tv_coupon_money, color_5086FC)
            .setTextColor(R.id.tv_coupon_type_name, color_5086FC)
            .setGone(R.id.btn_use, true)//显示立即使用按钮//顶部按钮
            .setImageResource(
                R.id.iv_coupon_bg,
                if (TextUtils.isEmpty(item.instructions)) R.drawable.order_coupon_main_item_unused_bg else R.drawable.order_coupon_main_item_unused_big_bg//蓝色背景布局
            )

        (helper.getView<Button>(R.id.btn_use)).isEnabled = item.isUse.isTrue()

        // couponTypeId picks the highlighted corner icon. Ids other than "5", "6" and "7" leave it
        // hidden here.
        when (item.couponTypeId) {
            //油卡
            "5" -> {
                helper.setVisible(R.id.iv_icon, true).setImageResource(R.id.iv_icon, R.drawable.user_coupon_oil_select_icon)//油卡角标
            }
            //保险
            "6" -> {
                helper.setVisible(R.id.iv_icon, true).setImageResource(R.id.iv_icon, R.drawable.user_coupon_bg_bx_select_icon)//保险角标
            }
            //服务类
            "7" -> {
                helper.setVisible(R.id.iv_icon, true).setImageResource(R.id.iv_icon, R.drawable.user_coupon_server_select_icon)//(服务类)
            }
        }
        // These checks run in order after the when block, and each one overwrites the icon, so the
        // last true one wins. For example, couponTypeId "5" with createdBy "200" ends showing
        // icon_coupn_bjyj_use, not the oil icon.
        if (item.fetchUserTypesOil()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.user_coupon_oil_select_icon)//油卡角标
        if (item.fetchUserTypes()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.pic_nice_nomal)//nice_icon
        if (item.fetchUserTypesHW()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.coup_hw_cion)
        if (item.fetchUserTypesYiWai()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.icon_yiwai)
        if (TextUtils.equals("200", item.createdBy)) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.icon_coupn_bjyj_use)
    }

    //已使用 暗色
    private fun convertUsed(helper: BaseViewHolder, item: RspUserCoupon) {
        convertComm(helper, item)
        // Used and expired rows share this grey palette and these drawables. They differ only in
        // the status marker drawable.
        helper.setTextColor(R.id.tv_coupon_money, color_666666)
            .setTextColor(R.id.tv_coupon_type_name, color_666666)
            .setGone(R.id.iv_status_type, true)//显示状态布局//顶部图标
            .setImageResource(R.id.iv_status_type, R.drawable.order_coupon_main_item_used_ic)//已使用标记
            .setImageResource(
                R.id.iv_coupon_bg, if (TextUtils.isEmpty(item.instructions)) R.drawable.order_coupon_main_item_used_bg else R.drawable.order_coupon_main_item_used_big_bg//灰色背景布局
            )

        // Same id-to-icon mapping as the unused state, but with grey drawables.
        when (item.couponTypeId) {
            //油卡
            "5" -> {
                helper.setVisible(R.id.iv_icon, true).setImageResource(R.id.iv_icon, R.drawable.user_coupon_oil_icon)//油卡角标
            }
            //保险
            "6" -> {
                helper.setVisible(R.id.iv_icon, true).setImageResource(R.id.iv_icon, R.drawable.user_coupon_bg_bx_icon)//保险角标
            }
            //服务类
            "7" -> {
                helper.setVisible(R.id.iv_icon, true).setImageResource(R.id.iv_icon, R.drawable.user_coupon_server_icon)//(服务类)
            }
        }
        // Same overwrite order as the unused state: createdBy "200" is checked last and wins over
        // the type checks.
        if (item.fetchUserTypesOil()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.user_coupon_oil_icon)//油卡角标
        if (item.fetchUserTypes()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.pic_nice_grey)//nice_icon
        if (item.fetchUserTypesHW()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.coup_hw_grey_cion)
        if (item.fetchUserTypesYiWai()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.icon_gray_yiwai)
        if (TextUtils.equals("200", item.createdBy)) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.icon_coupn_bjyj_nouse)
    }

    //已过期 暗色布局
    private fun convertExpired(helper: BaseViewHolder, item: RspUserCoupon) {
        convertComm(helper, item)
        // Identical to convertUsed apart from the expired marker drawable set on iv_status_type.
        helper.setTextColor(R.id.tv_coupon_money, color_666666)//已过期布局
            .setTextColor(R.id.tv_coupon_type_name, color_666666)
            .setGone(R.id.iv_status_type, true)//显示状态布局//顶部图标
            .setImageResource(
                R.id.iv_status_type,
                R.drawable.order_coupon_main_item_expired_ic
            )//已过期标识
            .setImageResource(
                R.id.iv_coupon_bg,
                if (TextUtils.isEmpty(item.instructions)) R.drawable.order_coupon_main_item_used_bg else R.drawable.order_coupon_main_item_used_big_bg//灰色背景布局
            )
        // Grey corner icons, matching convertUsed.
        when (item.couponTypeId) {
            //油卡
            "5" -> {
                helper.setVisible(R.id.iv_icon, true).setImageResource(R.id.iv_icon, R.drawable.user_coupon_oil_icon)//油卡角标
            }
            //保险
            "6" -> {
                helper.setVisible(R.id.iv_icon, true).setImageResource(R.id.iv_icon, R.drawable.user_coupon_bg_bx_icon)//保险角标
            }
            //服务类
            "7" -> {
                helper.setVisible(R.id.iv_icon, true).setImageResource(R.id.iv_icon, R.drawable.user_coupon_server_icon)//(服务类)
            }
        }
        if (item.fetchUserTypesOil()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.user_coupon_oil_icon)//油卡角标
        if (item.fetchUserTypes()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.pic_nice_grey)//nice_icon
        if (item.fetchUserTypesHW()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.coup_hw_grey_cion)
        if (item.fetchUserTypesYiWai()) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.icon_gray_yiwai)
        if (TextUtils.equals("200", item.createdBy)) helper.setVisible(R.id.iv_icon, true)
            .setImageResource(R.id.iv_icon, R.drawable.icon_coupn_bjyj_nouse)
    }

    private fun convertComm(helper: BaseViewHolder, item: RspUserCoupon) {
        // Baseline for every state. It hides the use button, status marker and corner icon, and
        // fills the text fields. Per the setGone calls and their comments, tvLimit is shown only
        // when oilUseLimit is non-empty.
        helper.setGone(R.id.btn_use, false)//隐藏立即使用按钮
            .setGone(R.id.iv_status_type, false)//隐藏状态布局 顶部右边图标
            .setVisible(R.id.iv_icon, false)//优惠券角标icon
            .setText(R.id.tv_coupon_type_name, item.formatCouponTypeName())
            .setText(R.id.tv_validity_time, item.validityTime)
            .setText(R.id.tv_coupon_description, item.instructions)
            .setText(R.id.tvLimit, item.showOilUseLimit())
            .setGone(R.id.tvLimit, !TextUtils.isEmpty(item.oilUseLimit))
        //根据说明是否为空 显示不同的背景
        val iv_coupon_bg = helper.getView<ImageView>(R.id.iv_coupon_bg)
        // The cast requires iv_coupon_bg's parent to be a ConstraintLayout; any other parent
        // throws ClassCastException.
        val layoutParams = iv_coupon_bg.layoutParams as ConstraintLayout.LayoutParams
        // The params are copied into a new object and assigned back below. Assigning layoutParams
        // requests a new layout, so the ratio change takes effect on a recycled view.
        val dstLayoutParams = ConstraintLayout.LayoutParams(layoutParams)
        if (!TextUtils.isEmpty(item.instructions)) {
            helper.setGone(R.id.cl_coupon_bottom, true)
            // "H," makes the height derive from the width. At a width of 345 px the height is 120
            // px, and at 690 px it is 240 px.
            dstLayoutParams.dimensionRatio = "H,345:120"
        } else {
            // With no instructions the bottom block is hidden. The ratio then gives 100 px of
            // height at a width of 345 px, matching the small background drawable.
            helper.setGone(R.id.cl_coupon_bottom, false)//底部布局
            dstLayoutParams.dimensionRatio = "H,345:100"
        }
        iv_coupon_bg.layoutParams = dstLayoutParams
        // The amount text depends on couponTypeId. Every id except "2" shows the coupon amount and
        // minimum spend.
        when (item.couponTypeId) {
            "1",
            "3",
            "4" -> {
                helper.setText(R.id.tv_coupon_money, item.formatCouponMoney())
                    .setText(R.id.tv_min_money, item.formatMinMoney())
            }
            //运费折扣
            "2" -> {
                // Id "2" shows a discount ratio in the amount slot and the top deduction in the
                // minimum-money slot.
                helper.setText(R.id.tv_coupon_money, item.formatDiscountRatio())//折扣率
                    .setText(R.id.tv_min_money, item.discountMoneyTopV1())//抵扣金额
            }
            else -> {
                // Ids not listed fall back to the same amount and minimum text as "1", "3" and
                // "4".
                helper.setText(R.id.tv_coupon_money, item.formatCouponMoney())
                    .setText(R.id.tv_min_money, item.formatMinMoney())
            }
        }
    }

    /**
     * Values for itemViewType. convert maps each one to its state method.
     */
    object ItemViewType {
        const val UN_USED = 0
        const val USED = 1
        const val EXPIRED = 2
    }
}
