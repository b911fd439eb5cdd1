/*
 * A fuel-payment form view: the amount typed into tv2 goes to the listener, and the host answers
 * through setData, haveUseCoupon and setDataNum. Those calls store the calculated amount and the
 * chosen coupon value in fields, and each except setData then runs setPayMoney. setPayMoney
 * subtracts the coupon value from the stored amount and renders the coupon and payable lines.
 * Because setData does not recalculate, the payable line shows its new amount only after a later
 * setPayMoney, setDataNum or haveUseCoupon call.
 */
package com.zalravo.plugin.driver.oil.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.driver.databinding.OneKeyRefuelingViewItemV3Binding
import com.zalravo.plugin.driver.oil.model.request.RspCalculateRealMoney
import com.zalravo.plugin.driver.oil.model.request.RspOilCoupon

/**
 * desc   : 一键加油v3
 */
class OneKeyRefuelingViewV3 : ConstraintLayout {

    private lateinit var binding: OneKeyRefuelingViewItemV3Binding

    /**
     * Receives amount-text changes and coupon-row clicks; while null, both events are silently
     * dropped.
     */
    var listener: Listener? = null


    /**
     * 实际优惠的金额
     */
    private var preferentialAmountMoney = ""

    /**
     * 优惠券的金额
     */
    var couponMoney = ""
        /**
         * Written by haveUseCoupon and, when empty, set to "0" by setPayMoney, so outside readers
         * may see "0" rather than "".
         */
        private set

    /**
     * 优惠券id
     */
    private var couponType = ""

    /**
     * 优惠券的code
     */
    private var couponRecordCodes = ""

    /**
     * All three constructors call initView, so the lateinit binding exists before any setter can
     * run.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Passing this as parent attaches the inflated layout directly to this ConstraintLayout.
        binding = OneKeyRefuelingViewItemV3Binding.inflate(LayoutInflater.from(context), this)
        // Forwards tv2 text changes to onItemChecked through UtilRxView with the 1000L argument;
        // the host is expected to reply with setData.
        UtilRxView.afterTextChangeEvents(binding.tv2, 1000L) {
            listener?.onItemChecked(it.toString())
        }
        binding.couponView.setOnClickListener {
            // Sends whatever amount is stored, which is "" before setData and "0" after an empty
            // setPayMoney run.
            listener?.selectView(preferentialAmountMoney)
        }
        //限制只能输入2位小数
        UtilTool.setEditTextInputSize(binding.tv2, 2)
    }

    /**
     * A null response is ignored and keeps the previous amount and discount row; a null money
     * becomes "". The payable line is not recalculated here.
     */
    fun setData(data: RspCalculateRealMoney?) {
        data?.let {
            this.preferentialAmountMoney = it.money ?: ""
            binding.tv6.text = "优惠加油  -¥" + data.discountMoney
            ViewUtil.setVisible(binding.clDiscount, true)
        }
    }


    fun setCouponView() {
        ViewUtil.setVisible(binding.tv3, true)
        ViewUtil.setVisible(binding.tv4, true)
        ViewUtil.setVisible(binding.ivArrow, true)
    }

    fun setViewV8(text: String) {
        binding.tv8.text = text
    }

    /**
     * 已经使用了优惠券
     * @param coupon
     */
    fun haveUseCoupon(coupon: RspOilCoupon) {
        // Stores the chosen coupon's values; couponMoney feeds the subtraction in setPayMoney
        // below.
        couponMoney = coupon.couponUnitMoney
        couponType = coupon.couponTypeId
        couponRecordCodes = coupon.couponRecordCode
        // Builds "-¥<value>元" with the sign and value orange and 元 grey; for example, a
        // couponUnitMoney of "5" shows "-¥5元".
        val spannableStringBuilder = SpannableStringBuilder()
        val ssb1 = SpannableString("-¥")
        ssb1.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#ff602e")),
            0,
            ssb1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val ssb2 = SpannableString(couponMoney)
        ssb2.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#ff602e")),
            0,
            couponMoney.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val ssb3 = SpannableString("元")
        ssb3.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#333333")),
            0,
            ssb3.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(ssb1)
        spannableStringBuilder.append(ssb2)
        spannableStringBuilder.append(ssb3)
        binding.tv4.text = spannableStringBuilder
        // Recomputes the payable line with the new coupon value.
        setPayMoney()
    }


    /**
     * 刷新结算金额并显示可用优惠券数量
     * @param data
     */
    fun setDataNum(data: PageList<RspOilCoupon>?) {
        // Runs even when data is null, so the total refreshes regardless of the coupon list.
        setPayMoney()
        data?.let {
            // A totalSize of 3 renders "可选优惠券3张" with the 3 in orange; a size of zero or below
            // shows the grey "无可用优惠券". Either text replaces any coupon amount haveUseCoupon put in
            // tv4.
            if (it.totalSize > 0) {
                val spannableStringBuilder = SpannableStringBuilder()
                val ssb1 = SpannableString("可选优惠券")
                ssb1.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#333333")),
                    0,
                    ssb1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val ssb2 = SpannableString("${data.totalSize}")
                ssb2.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#ff602e")),
                    0,
                    "${data.totalSize}".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val ssb3 = SpannableString("张")
                ssb3.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#333333")),
                    0,
                    ssb3.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(ssb1)
                spannableStringBuilder.append(ssb2)
                spannableStringBuilder.append(ssb3)
                binding.tv4.text = spannableStringBuilder
            } else {
                val ssb1 = SpannableString("无可用优惠券")
                ssb1.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#666666")),
                    0,
                    ssb1.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tv4.text = ssb1
            }
        }
    }

    /**
     * 结算金额
     */
    fun setPayMoney() {
        // Writes "0" back into the field, so later clicks and calls see "0" instead of "".
        if (TextUtils.isEmpty(preferentialAmountMoney)) {
            preferentialAmountMoney = "0"
        }
        if (TextUtils.isEmpty(couponMoney)) {
            couponMoney = "0"
            ViewUtil.setVisible(binding.tv7, false)
        } else {
            ViewUtil.setVisible(binding.tv7, true)
        }
        val realMoney1: Double = StringUtil.toDoubleRoundDown(preferentialAmountMoney, 2)
        val realMoney2: Double = StringUtil.toDoubleRoundDown(couponMoney, 2)
        val realMoney3 = NumUtil.subEgnorNull(realMoney1, realMoney2)
        // Testing the parsed number rather than the string also hides tv7 for values such as
        // "0.00". This overrides the visibility set just above.
        if (realMoney2 == 0.0) {
            //不显示
            ViewUtil.setVisible(binding.tv7, false)
        } else {
            ViewUtil.setVisible(binding.tv7, true)
            binding.tv7.text = "优惠券  -¥$couponMoney"
        }
        ViewUtil.setVisible(binding.tv8, true)
        // For example, an amount of "100" and a coupon of "5" show 95 after the ¥ sign.
        binding.tv9.text = "实付金额(已实付金额为准)  ¥ $realMoney3"
    }


    /**
     * 获取加油金额
     */
    fun getPayMoney(): String {
        // Returns the raw input text, which may be empty; the input is limited to 2 decimals by
        // initView.
        return binding.tv2.text.toString()
    }

    /**
     * Callbacks for amount changes and coupon-row clicks; implemented by the host that owns this
     * view.
     */
    interface Listener {
        /**
         * 输入金额变化
         */
        fun onItemChecked(money: String)

        /**
         * 选择优惠券
         */
        fun selectView(money: String)
    }
}
