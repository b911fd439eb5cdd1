/*
 * Implements a one-tap refuelling card: the user types an amount, the card works out platform,
 * activity, prepay and coupon discounts, and it shows the amount left to pay. Typed text goes to
 * the listener and is stored as allMontyDouble. The host then calls setData with a calculation
 * result to fill the discount Double fields, and may call haveUseCoupon, which computes a coupon
 * value and hands it to showMoney. The results depend on this order, because each step reads
 * fields the earlier one set. setPayMoney works from the stored strings instead of the Double
 * fields.
 */
package com.zalravo.plugin.driver.oil.widget

import android.content.Context
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.driver.databinding.OneKeyRefuelingViewItemV4Binding
import com.zalravo.plugin.driver.oil.MoneyInputFilter
import com.zalravo.plugin.driver.oil.model.request.RspCalculateRealMoney
import com.zalravo.plugin.driver.oil.model.request.RspOilCoupon
import com.zalravo.plugin.driver.oil.model.request.RspQueryUserCouponInfoList

/**
 * 一键加油
 */
class OneKeyRefuelingViewV4 : ConstraintLayout {
    /**
     * Assigned by initView from every constructor; inflating with this as parent attaches the
     * layout directly to this view.
     */
    private lateinit var binding: OneKeyRefuelingViewItemV4Binding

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

    /**
     * Optional; each callback is skipped while it is null.
     */
    var listener: Listener? = null

    //平台优惠额度
    private var discountMonty1Double = 0.0

    //真实活动额度
    private var discountMonty2Double = 0.0

    //平台优惠和真实活动总额
    private var allDiscountMontyDouble = 0.0

    //优惠券抵扣额度
    private var couponMontyDouble = 0.0

    //可用优惠券选择的额度
    private var selectCouponMontyDouble = 0.0

    //扣除优惠后的实付额度
    private var payMontyDouble = 0.0

    //订单金额
    private var allMontyDouble = 0.0

    //优惠券优惠额度
    private var couponMoney = ""

    //抵扣券可抵扣金额
    private var preferentialAmountMoney = ""

    //优惠券的类别
    private var couponType = ""

    /**
     * 优惠券码
     */
    private var couponRecordCodes: String? = ""

    /**
     * Parsed in setData and falls back to 0.0 when missing or not numeric; both setData and
     * haveUseCoupon add it into allDiscountMontyDouble.
     */
    private var prepayDiscountAmount:Double = 0.0
    private fun initView() {
        binding = OneKeyRefuelingViewItemV4Binding.inflate(LayoutInflater.from(context), this)
        // Empty text zeroes every amount label. Other text is passed to the listener first and
        // stored second, so setData called synchronously inside onItemChecked would still see the
        // previous allMontyDouble.
        UtilRxView.afterTextChangeEvents(
            binding.tvAllMoney,
            1000L
        ) { text: CharSequence ->
            if (TextUtils.isEmpty(text.toString())) {
                binding.tv4.text = ""
                binding.tvDiscountMoney1.text = "优惠加油-¥0.00"
                binding.tvDiscountMoney2.text = "活动优惠-¥0.00"
                binding.tvDiscountMoney4.text = "¥0.00"
                binding.tvFinMoney.text = "¥0.00"
                binding.tvDiscountMoney3.text = "抵扣-¥0.00"
            } else {
                listener?.onItemChecked(text.toString())
                // Truncated to two decimals, for example "100.456" becomes 100.45.
                allMontyDouble = StringUtil.toDoubleRoundDown(text.toString(), 2)

            }
        }
        binding.couponView.setOnClickListener {
            // Sends the pay amount that setData computed before any coupon, since showMoney does
            // not update selectCouponMontyDouble.
            listener?.selectView(selectCouponMontyDouble.toString())
        }
        UtilTool.setEditTextInputSize(binding.tvAllMoney, 2)
        // Assigning the array replaces any filters already on the field, leaving only the
        // two-decimal money filter.
        binding.tvAllMoney.filters = arrayOf<InputFilter>(MoneyInputFilter(2))
    }

    //优惠金额
    private var discountMoney = ""
    private var activeDiscountMoney = ""

    /**
     * A null response changes nothing. Example: amount 100, discount "3.5", activity "2" and
     * prepay "1" give a total of 5.5 then 6.5, and a pay amount of 93.5.
     */
    fun setData(rspCalculateRealMoney: RspCalculateRealMoney?) {
        if (rspCalculateRealMoney != null) {
            prepayDiscountAmount = rspCalculateRealMoney.prepayDiscountAmount?.toDoubleOrNull()?:0.0
            // The prepay row shows only when the response carries a non-empty prepay amount.
            ViewUtil.setVisible(
                binding.viewDiscountMoney5,
                !rspCalculateRealMoney.prepayDiscountAmount.isNullOrEmpty()
            )
            binding.tvDiscountMoney5.text = rspCalculateRealMoney.prepayDiscountAmount
            preferentialAmountMoney = rspCalculateRealMoney.totalMoney ?: ""
            discountMoney = rspCalculateRealMoney.discountMoney.toString()
            activeDiscountMoney = rspCalculateRealMoney.activeDiscountMoney.toString()
            // Empty strings fall back to "0.00" so the labels and parsing below always have a
            // number.
            if (TextUtils.isEmpty(discountMoney)) {
                discountMoney = "0.00"
            }
            if (TextUtils.isEmpty(activeDiscountMoney)) {
                activeDiscountMoney = "0.00"
            }
            // Parts keep four decimals; only their sums are truncated to two.
            discountMonty1Double = StringUtil.toDoubleRoundDown(discountMoney, 4)
            discountMonty2Double = StringUtil.toDoubleRoundDown(activeDiscountMoney, 4)
            allDiscountMontyDouble =
                StringUtil.toDoubleRoundDown(("" + NumUtil.sum(discountMonty1Double, discountMonty2Double)), 2)
            allDiscountMontyDouble =
                StringUtil.toDoubleRoundDown(("" + NumUtil.sum(allDiscountMontyDouble, prepayDiscountAmount)), 2)
            payMontyDouble = StringUtil.toDoubleRoundDown(
                "" + NumUtil.sub(allMontyDouble, allDiscountMontyDouble),
                2
            )
            // Kept as the pre-coupon amount that the coupon picker receives.
            selectCouponMontyDouble = payMontyDouble
            binding.tvDiscountMoney1.text = "优惠加油-¥$discountMoney"
            binding.tvDiscountMoney2.text = "活动优惠-¥$activeDiscountMoney"
            binding.tvDiscountMoney4.text = "¥$allDiscountMontyDouble"
            // A zero or negative result shows ¥0.00, but payMontyDouble itself keeps the negative
            // value.
            if (payMontyDouble > 0) {
                binding.tvFinMoney.text = "¥$payMontyDouble"
            } else {
                binding.tvFinMoney.text = "¥0.00"
            }
        }
    }

    fun setViewV8(text: String) {
        binding.tvOil.text = text
    }

    /**
     * Rebuilds the base discount from the stored parts before adding the coupon. yhqDouble is the
     * amount minus platform and activity discounts only, so prepay does not shrink the base a
     * ratio coupon applies to.
     */
    fun haveUseCoupon(rspOilCoupon: RspOilCoupon) {
        couponMoney = rspOilCoupon.couponUnitMoney
        couponType = rspOilCoupon.couponTypeId
        couponRecordCodes = rspOilCoupon.couponRecordCode
        allDiscountMontyDouble =
            StringUtil.toDoubleRoundDown("" + NumUtil.sum(discountMonty1Double, discountMonty2Double), 2)
        val yhqDouble = allMontyDouble - allDiscountMontyDouble
        allDiscountMontyDouble =
            StringUtil.toDoubleRoundDown("" + NumUtil.sum(allDiscountMontyDouble, prepayDiscountAmount), 2)
        if (TextUtils.equals(
                "0",
                rspOilCoupon.discountType
            )
        ) {// 优惠券类型 0 比例
            try {
                // Example: base 94.5 with ratio "9.0" gives 94.5 × (1 − 0.9) = 9.45 after half-up
                // rounding. A ratio of "10.0" is replaced by "0", so the factor is 1 and the
                // coupon equals the whole base before the cap.
                couponMontyDouble =
                    NumUtil.halfup(yhqDouble * (1 - (if (TextUtils.equals(
                            "10.0",
                            rspOilCoupon.discountRatioStr
                        )
                    ) "0" else rspOilCoupon.discountRatioStr).toDouble() / 10))
                // A non-empty top limit caps the coupon, for example 9.45 capped at 5 becomes 5.
                if (!TextUtils.isEmpty(rspOilCoupon.discountMoneyTop)) {
                    couponMontyDouble = couponMontyDouble.coerceAtMost(
                        rspOilCoupon.discountMoneyTop.toDouble()
                    )
                }
            } catch (ignored: Exception) {
            }
            showMoney(couponMontyDouble.toString(), couponMontyDouble)
        } else {
            // Fixed-value coupons show the raw couponUnitMoney string but use the four-decimal
            // truncated value in the sums.
            couponMontyDouble = StringUtil.toDoubleRoundDown(couponMoney, 4)
            showMoney(couponMoney, couponMontyDouble)
        }
    }

    private fun showMoney(moneyString: String, moneyDouble: Double) {
        // Shows the coupon amount in orange between a minus sign and the unit character.
        binding.tv4.text = Html.fromHtml("-<font color =\"#FF6722\">$moneyString</font>元")
        binding.tvDiscountMoney3.text = "抵扣-¥$moneyString"
        // Adds the coupon on top of whatever allDiscountMontyDouble holds. haveUseCoupon resets it
        // to platform plus activity plus prepay first, so a second coupon replaces the first rather
        // than stacking.
        allDiscountMontyDouble =
            StringUtil.toDoubleRoundDown("" + NumUtil.sum(allDiscountMontyDouble, moneyDouble), 2)
        payMontyDouble = StringUtil.toDoubleRoundDown(
            "" + NumUtil.sub(allMontyDouble, allDiscountMontyDouble),
            2
        )
        // Both labels show the totals after the coupon is added, and the pay label clamps to ¥0.00
        // like setData does.
        binding.tvDiscountMoney4.text =
            "¥" + StringUtil.toDoubleRoundDownString(allDiscountMontyDouble.toString(), 2)
        if (payMontyDouble > 0) {
            binding.tvFinMoney.text = "¥$payMontyDouble"
        } else {
            binding.tvFinMoney.text = "¥0.00"
        }
    }

    /**
     * A null entry shows the no-coupon text and leaves tvCouponMsg unchanged. Otherwise the
     * highlighted number gets the "最高" prefix only for the "固额" and "满减" types.
     */
    fun setDataNum(now: RspQueryUserCouponInfoList?) {
        if (AnyUtil.isNull(now)) {
            binding.tv4.text = SpannableHepler()
                .append(SpannableHepler.Txt("无可用优惠券", "#666666"))
                .builder()
        } else {
            if (TextUtils.equals(now?.textType, "固额") || TextUtils.equals(now?.textType, "满减")) {
                binding.tv4.text = SpannableHepler()
                    .append(SpannableHepler.Txt("最高", "#333333"))
                    .append(SpannableHepler.Txt(now?.textNum, "#FF6722"))
                    .builder()
            } else {
                binding.tv4.text = SpannableHepler()
                    .append(SpannableHepler.Txt(now?.textNum, "#FF6722"))
                    .builder()
            }
            binding.tvCouponMsg.text = now?.textUnder
        }
        // Every call resets the deduction label to zero, whether or not a coupon entry is present.
        binding.tvDiscountMoney3.text = "抵扣-¥0.00"
    }

    /**
     * Empty strings become "0.0" so every parse below has a number. Prepay is not included in this
     * total.
     */
    fun setPayMoney() {
        if (TextUtils.isEmpty(preferentialAmountMoney)) {
            preferentialAmountMoney = "0.0"
        }
        if (TextUtils.isEmpty(couponMoney)) {
            couponMoney = "0.0"
        }
        val discountMoney1 =
            if (TextUtils.isEmpty(discountMoney)) 0.0 else StringUtil.toDoubleRoundDown(discountMoney, 2)
        val activeDiscountMoney1 =
            if (TextUtils.isEmpty(activeDiscountMoney)) 0.0 else StringUtil.toDoubleRoundDown(
                activeDiscountMoney,
                2
            )

        binding.tvDiscountMoney4.text  = (discountMoney1+activeDiscountMoney1+StringUtil.toDoubleRoundDown(
            couponMoney,
            2
        )).toString()

        // Truncated to two decimals before subtracting, for example "100.456" becomes 100.45.
        val priMoney = StringUtil.toDoubleRoundDown(
            preferentialAmountMoney,
            2
        )
        val couPonMoney =
            StringUtil.toDoubleRoundDown(binding.tvDiscountMoney4.text.toString(), 2)
        // The final amount is preferentialAmountMoney, the order total from the last setData,
        // minus all discounts; before any setData it is the "0.0" fallback.
        val finMoney = NumUtil.subEgnorNull(priMoney, couPonMoney)
        binding.tvDiscountMoney3.text = "抵扣  -¥$couponMoney"
        binding.tvFinMoney.text = "¥ $finMoney"
    }

    /**
     * Returns the untrimmed input text, not the rounded allMontyDouble.
     */
    fun getPayMoney(): String {
        return ("" + binding.tvAllMoney.text)
    }

    /**
     * Only ever shows the discount block; nothing here hides it again.
     */
    fun setDiscountView() {
        ViewUtil.setVisible(binding.llDiscount, true)
    }

    /**
     * 加油优惠Item的回调
     */
    interface Listener {
        /**
         * 输入的加油金额变化时会调用该方法
         * @param money 输入金额
         */
        fun onItemChecked(money: String)

        /**
         * 当点击选择优惠券的时候会调用这个方法
         * @param money 扣除优惠后的金额
         */
        fun selectView(money: String)
    }
}
