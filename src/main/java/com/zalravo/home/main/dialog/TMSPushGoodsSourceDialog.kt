/*
 * Shows a centered dialog that lists pushed goods sources and, depending on the push's grant node
 * and award fields, reports a speed-policy popup event through the view model. bindView fills the
 * list through TMSPushGoodsSourceAdapter and wires the look and close buttons. It reports at once
 * when grantNode is "4", or on the look click when it is "5". It then either shows a coupon or
 * points badge or hides it. The adapter turns each EGoods into route, distance and price text,
 * with spans for the price.
 */
package com.zalravo.home.main.dialog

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
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.data.entity.formatFreightInvoice
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.home.main.req.ReqHandleSpeedPolicyPopInfo
import com.zalravo.home.main.req.TMSPushGoods

/**
 * All three constructor values are nullable. A null pushGoods makes every grantNode and
 * haveAwardFlag check fail, so nothing is reported and the badge is hidden, while mList goes to
 * setNewData unchanged.
 */
class TMSPushGoodsSourceDialog(
    var viewModel: BaseViewModel?,
    var pushGoods: TMSPushGoods?,
    var mList: List<EGoods>?
) : BaseDialog() {
    override fun getDialogLayout(): Int {
        return R.layout.home_tms_push_goods_source_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.mid
    }

    override fun getDialogTag(): String {
        return "TMSPushGoodsSourceDialog"
    }

    override fun bindView(view: View, bundle: Bundle?) {
        // If the RecyclerView is not found, the ?. skips attaching the adapter, but setNewData
        // still fills the detached adapter.
        var adapter = TMSPushGoodsSourceAdapter()
        view.findViewById<RecyclerView?>(R.id.recyclerView)?.apply {
            setAdapter(adapter)
            setLayoutManager(LinearLayoutManager(context))
        }
        adapter.setNewData(mList)

        view.findViewById<TextView>(R.id.tv_look).setOnClickListener {
            // The node "5" report runs before dismiss and before changeMenu is called with 7,
            // while the click still has pushGoods and viewModel to read.
            if (TextUtils.equals("5", pushGoods?.grantNode)) {
                handleSpeedPolicyPopInfo("5")
            }
            dismiss()
            AMainServer.getPluginServer().changeMenu(context, 7)
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // Node "4" is reported as soon as the dialog binds, without waiting for any click, so a
        // push at this node is reported even if the user only closes the dialog.
        if (TextUtils.equals("4", pushGoods?.grantNode)) {
            handleSpeedPolicyPopInfo("4")
        }

        // The badge shows only when haveAwardFlag is "1" and awardType is set. awardType 2 picks
        // the points icon, and 1 or any other value picks the coupon icon, so 3 still shows the
        // coupon image.
        if (TextUtils.equals("1", pushGoods?.haveAwardFlag)) {
            // awardType 奖励类型 1: 优惠券 2: 积分
            if (pushGoods?.awardType != null) {
                view.findViewById<ImageView>(R.id.tv_yh).apply {
                    var isIntegral = false
                    pushGoods?.awardType?.let {
                        if (it == 1) {
                            isIntegral = false
                        } else if (it == 2) {
                            isIntegral = true
                        }
                    }
                    setImageResource(if (isIntegral) R.drawable.icon_home_tms_push_goods_source_jf else R.drawable.icon_home_tms_push_goods_source_yhj)
                }
                // This early return keeps the badge visible; every other path falls through to the
                // code below that sets it gone.
                return
            }
        }
        view.findViewById<ImageView>(R.id.tv_yh).apply {
            visibility = View.GONE
        }
    }

    /**
     * Each kotlin.run is inline, so a return inside it leaves handleSpeedPolicyPopInfo itself, not
     * just the block. The request runs only when pushGoods is non-null, policyId is non-empty,
     * awardType is 1 or 2 and haveAwardFlag is "1". For example, awardType 2 with an empty
     * policyId sends nothing.
     */
    private fun handleSpeedPolicyPopInfo(grantNode: String) {
        pushGoods?.apply {
            // 没有政策直接返回
            kotlin.run {
                if (TextUtils.isEmpty(policyId)) {
                    return
                }
            }
            // 有优惠券或积分才上报
            kotlin.run {
                // awardType 奖励类型 1: 优惠券 2: 积分
                when (awardType) {
                    1, 2 -> {
                    }
                    else -> return
                }
            }
            // 有奖励才上报
            kotlin.run {
                if (!TextUtils.equals("1", haveAwardFlag)) {
                    return
                }
                // The grantNode argument from the caller is reported, not pushGoods.grantNode.
                viewModel?.execute(ReqHandleSpeedPolicyPopInfo(grantNode, policyId))
            }
        }
    }

    /**
     * Binds one EGoods to each row of home_tms_push_goods_source_item, building the row's text
     * with the format helpers below.
     */
    class TMSPushGoodsSourceAdapter :
        BaseQuickAdapter<EGoods, BaseViewHolder>(R.layout.home_tms_push_goods_source_item) {
        override fun convert(helper: BaseViewHolder, item: EGoods) {
            // A null despatchPlace or deliverPlace is written as an empty string, so a recycled
            // row does not keep the previous item's place text.
            helper.setText(R.id.tv_origin, formatStartAddress(item))
                .setText(R.id.tv_origin_info, item.despatchPlace ?: "")
                .setText(R.id.tv_end, formatEndAddress(item))
                .setText(R.id.tv_end_info, item.deliverPlace ?: "")
                .setText(R.id.tv_journey, formatDistance(item))
                .setText(R.id.tv_vehicle_info, item.goodsDescription)

            // orderModel "0" writes the fixed price from formatPrice, and any other value writes
            // the block price text only when blockMoney is non-empty. In both branches
            // tv_price_type gets the freight-invoice text but is set gone.
            if (TextUtils.equals("0", item.orderModel)) {
                helper?.setVisible(R.id.tv_price, true)
                    ?.setText(R.id.tv_price, formatPrice(item.price))
                helper?.setGone(R.id.tv_price_type, true)
                    ?.setText(R.id.tv_price_type, item.formatFreightInvoice())

            } else {
                helper?.setGone(R.id.tv_price_type, true)
                    ?.setText(R.id.tv_price_type, item.formatFreightInvoice())
                if (TextUtils.isEmpty(item.blockMoney) == false) {
                    // For a blockMoney of "800" this builds "拦标价 800元". Only the label gets the
                    // 9dp span, so the amount keeps the view's own text size.
                    var sb = SpannableStringBuilder()
                    var blockTip = SpannableString("拦标价")
                    var sizeSpan1 = AbsoluteSizeSpan(9, true)
                    blockTip.setSpan(sizeSpan1, 0, blockTip.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sb.append(blockTip).append(" ").append(item.blockMoney).append("元")
                    helper?.setGone(R.id.tv_price, true)
                        ?.setText(R.id.tv_price, sb)
                }
            }
        }

        /**
         * 起运地
         */
        private fun formatStartAddress(item: EGoods): String {
            var origin = StringBuilder()
            // A city equal to the literal 市辖区 is replaced by the province. The space is added only
            // when that first part is non-empty, so city "A" with district "B" gives "A B".
            if (item.despatchCity != "市辖区") {
                origin.append(item.despatchCity)
            } else {
                origin.append(item.despatchPro)
            }
            if (origin.length > 0) {
                origin.append(" ")
            }
            origin.append(item.despatchDis)
            return origin.toString()
        }

        /**
         * 目的地
         */
        private fun formatEndAddress(item: EGoods): String {
            var end = StringBuilder()
            // Same rule as formatStartAddress, applied to the deliver city, province and district.
            if (item.deliverCity != "市辖区") {
                end.append(item.deliverCity)
            } else {
                end.append(item.deliverPro)
            }
            if (end.length > 0) {
                end.append(" ")
            }
            end.append(item.deliverDis)
            return end.toString()
        }

        /**
         * 多少公里 全程多少公里
         */
        private fun formatDistance(item: EGoods): String {
            var distance = StringBuilder()
            // With distance "12" and totalDistance "300" this yields "约12km装货  全程约300km". An empty
            // distance shows "--" in its place, and an empty totalDistance drops the second part.
            if (TextUtils.isEmpty(item.distance)) {
                distance.append("约--km装货")
            } else {
                distance.append("约" + item.distance + "km装货")
            }
            if (!TextUtils.isEmpty(item.totalDistance)) {
                distance.append("  全程约" + item.totalDistance + "km")
            }
            return distance.toString()
        }

        /**
         * The amount is bold at 14dp and the 元 suffix is 13dp, both in #FF5621. Every span covers
         * its whole piece, and return this leaves from inside apply with the finished builder.
         */
        private fun formatPrice(price: String?): CharSequence {
            SpannableStringBuilder().apply {
                SpannableString(price).let {
                    // INCLUSIVE_EXCLUSIVE makes the color span grow over text inserted at its
                    // start, while the size and style spans do not.
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF5621")),
                        0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val sizeSpan = AbsoluteSizeSpan(14, true)
                    it.setSpan(sizeSpan, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val styleSpan = StyleSpan(Typeface.BOLD)
                    it.setSpan(styleSpan, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(it)
                }
                SpannableString("元").let {
                    it.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF5621")),
                        0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val sizeSpan = AbsoluteSizeSpan(13, true)
                    it.setSpan(sizeSpan, 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(it)
                }
                return this
            }
        }
    }
}
