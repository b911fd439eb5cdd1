/*
 * Offers an optional personal accident protection purchase in the scan-to-pick order screen, with
 * an optional coupon that lowers the fee. setOrderId stores the order id, source and listener,
 * then asks OrderPersonalProtectionModel for the policy money.
 * queryCarrierPersonalAccidentPolicyMoney then shows the section and, for source "0", asks for the
 * user's coupons, which arrive in onPageSuccess. A coupon chosen on another screen comes back
 * through onActivityResult. Both coupon paths set userCouponId and redraw the price, and
 * checkParams later copies the checkbox state and userCouponId into UIPickData.
 */
package com.zalravo.plugin.order.source.pick.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.pick.UIPickData
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon
import com.zalravo.plugin.order.source.pick.entity.EPolicyCoupon
import com.zalravo.plugin.order.source.pick.model.OrderPersonalProtectionModel
import com.zalravo.plugin.order.source.pick.model.request.CarrierPersonalAccidentPolicyMoney
import com.zalravo.plugin.order.source.pick.model.request.ReqCarrierPersonalAccidentPolicyMoney
import com.zalravo.plugin.order.source.pick.model.request.ReqMyPersonalAccidentPolicyCouponApp

class OrderScanPersonalProtectionFragment : AbstractLifecycleFragment<OrderPersonalProtectionModel>() {
    /**
     * Policy money reply. It stays null until the reply arrives, and until then the fee
     * calculations fall back to 0.0.
     */
    private var response: CarrierPersonalAccidentPolicyMoney? = null
    private var orderId: String? = null

    /**
     * Last coupon list reply, kept so the available count can be redrawn when a coupon selection
     * is cleared.
     */
    private var couponResponse: EPolicyCoupon? = null
    /**
     * Coupon id sent with the order; an empty value means no coupon is applied.
     */
    private var userCouponId = ""

    /**
     * Only "0" enables the coupon row and the coupon query. setOrderId must set this before the
     * policy reply arrives, because the reply handler reads it.
     */
    private var source = "0"
    override fun getLayout(): Int {
        return R.layout.fragment_scan_order_personal_protection
    }

    override fun initData(view: View) {
        // Stays hidden until the policy reply reports "1". While it is hidden, checkParams leaves
        // pickData untouched.
        mRoot.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<TextView>(R.id.tv_instruction_size).setOnClickListener {
        }

        // Explains the cover in a dialog built from the reply amounts, which are truncated to
        // whole numbers, so "20.5" shows as 20. Nothing happens before the reply arrives.
        this.view!!.findViewById<TextView>(R.id.tv1).setOnClickListener {
            if (response != null) {
                val builder = DialogBuilder()
                builder.setTitle("购买人身安全保障")
                builder.setMessage(
                    "意外身故、残疾最高保障${response?.accidentalDeathInsuranceAmount?.toDouble()?.toInt()}万，意外医疗保障${response?.accidentalMedicalInsuranceAmount?.toDouble()?.toInt()}" +
                            "万；保障在驾驶、乘坐或为维护车辆继续运行（仅包括加油、加水、故障修理、换胎）以及装卸货、在服务区休息期间时受到意外伤害，" +
                            "保障时间为从摘单开始至货物运输到目的地交货为止，最长不超过7天。"
                )
                builder.setOKText("我知道了")
                builder.setHideCancel(true)
                showDialog(builder)
            }
        }

        // Shows the coupon row only when the box is checked and source is "0", and reports the new
        // state to the listener on every change.
        this.view!!.findViewById<CheckBox>(R.id.checked).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                this.view!!.findViewById<LinearLayout>(R.id.ly_instruction_yh).visibility =
                    if (TextUtils.equals("0", source)) View.VISIBLE else View.GONE
                mFAEventListener?.checkHasPersonalProtection(true)
            } else {
                this.view!!.findViewById<LinearLayout>(R.id.ly_instruction_yh).visibility = View.GONE
                mFAEventListener?.checkHasPersonalProtection(false)
            }
        }
    }

    /**
     * Always returns true. With the section visible, a checked box sends flag "1" with the current
     * userCouponId, and an unchecked box sends "0" with an empty coupon id.
     */
    fun checkParams(pickData: UIPickData): Boolean {
        if (mRoot.visibility != View.GONE) {
            if (view!!.findViewById<CheckBox>(R.id.checked).isChecked) {
                pickData.personalAccidentPolicyFlag = "1"
                pickData.personalAccidentPolicyCouponId = userCouponId
            } else {
                pickData.personalAccidentPolicyFlag = "0"
                pickData.personalAccidentPolicyCouponId = ""
            }
        }
        return true
    }

    private var mFAEventListener: FAEventListener? = null
    /**
     * Stores the inputs before starting the request, because the policy reply handler reads source
     * and orderId.
     */
    fun setOrderId(orderId: String, source: String, mFAEventListener: FAEventListener) {
        this.orderId = orderId
        this.source = source
        this.mFAEventListener = mFAEventListener
        getViewModel(OrderPersonalProtectionModel::class.java)?.queryCarrierPersonalAccidentPolicyMoney(
            ReqCarrierPersonalAccidentPolicyMoney()
        )
    }

    /**
     * A null fee is sent as an empty string.
     */
    private fun queryMyPersonalAccidentPolicyCouponApp(orderId: String, guaranteeFeeStr: String?) {
        getViewModel(OrderPersonalProtectionModel::class.java)?.queryMyPersonalAccidentPolicyCouponApp(
            ReqMyPersonalAccidentPolicyCouponApp(
                orderId = orderId,
                guaranteeFee = guaranteeFeeStr ?: ""
            )
        )
    }

    /**
     * Shows the coupon count, for example 3 entries giving "3张可用", in one color when any exist and
     * another when none do. It then applies the coupon id the reply already carries, if there is
     * one.
     */
    @LiveDataMatch
    fun onPageSuccess(data: EPolicyCoupon) {
        couponResponse = data

        view!!.findViewById<TextView>(R.id.tv_instruction_size).text = data.rootArray.count().toString() + "张可用"
        view!!.findViewById<TextView>(R.id.tv_instruction_size).setTextColor(
            Color.parseColor(
                if (data.rootArray.isNotEmpty()) {
                    "#F76060"
                } else {
                    "#999999"
                }
            )
        )

        if (!TextUtils.isEmpty(data.userCouponId)) {
            this.userCouponId = data.userCouponId
            // Example: a fee of "10.0" and a coupon worth 3 give disCount 3.0 and a total of 7.0,
            // shown as a struck-through 10.0 followed by 7.0. A coupon worth 12 gives -2.0, which
            // is shown as "0.0".
            val guaranteeFee = response?.platformSecurityServiceFee?.toDouble() ?: 0.0
            val disCount = NumUtil.halfup(data.pickMoney(guaranteeFee))
            view!!.findViewById<TextView>(R.id.tv_instruction_size).text = "-¥" + disCount
            // A zero discount keeps the plain fee display, although the coupon id is still kept.
            if (disCount > 0) {
                val totalPrice = NumUtil.halfup(guaranteeFee - disCount)
                showMoney2(guaranteeFee.toString(), if (totalPrice > 0) totalPrice.toString() else "0.0")
            } else {
                showOldMoney(response?.platformSecurityServiceFee)
            }
        }
    }

    /**
     * Handles the policy money data. "1" in isPersonalAccidentPolicy reveals the section with the
     * plain fee, and any other value hides it.
     */
    @LiveDataMatch
    fun queryCarrierPersonalAccidentPolicyMoney(data: CarrierPersonalAccidentPolicyMoney) {
        response = data
        if (TextUtils.equals("1", data.isPersonalAccidentPolicy)) {
            mRoot.visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.tv_premium).text =
                data.platformSecurityServiceFee + "元购买" + data.accidentalDeathInsuranceAmount + "万元人身安全保障"
            showOldMoney(data.platformSecurityServiceFee)
            // Coupons are queried only for source "0", and only once orderId has been set.
            if (TextUtils.equals("0", source)) {
                view!!.findViewById<LinearLayout>(R.id.ly_instruction_yh).visibility = View.VISIBLE
                orderId?.let { queryMyPersonalAccidentPolicyCouponApp(it, data.platformSecurityServiceFee) }
            } else {
                view!!.findViewById<LinearLayout>(R.id.ly_instruction_yh).visibility = View.GONE
            }
        } else {
            mRoot.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Selected coupon comes back as JSON; an empty result clears the selection
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val coupon = data!!.getStringExtra("json")
            if (!TextUtils.isEmpty(coupon)) {
                val userCoupon = JsonUtil.toJsonObject(coupon, EPickUserCoupon::class.java)!!
                this.userCouponId = userCoupon.userCouponId

                // Uses the same discount math and display as onPageSuccess, applied to the coupon
                // picked on the other screen.
                val guaranteeFee = response?.platformSecurityServiceFee?.toDouble() ?: 0.0
                val disCount = NumUtil.halfup(userCoupon.pickMoney(guaranteeFee))
                view!!.findViewById<TextView>(R.id.tv_instruction_size).text = "-¥" + disCount
                if (disCount > 0) {
                    val totalPrice = NumUtil.halfup(guaranteeFee - disCount)
                    showMoney2(guaranteeFee.toString(), if (totalPrice > 0) totalPrice.toString() else "0.0")
                } else {
                    showOldMoney(response?.platformSecurityServiceFee)
                }
            } else {
                // Clearing the selection returns the text to the stored coupon count, or 0 if the
                // list never arrived, and restores the plain fee.
                this.userCouponId = ""
                view!!.findViewById<TextView>(R.id.tv_instruction_size).text =
                    "${couponResponse?.rootArray?.count() ?: 0}张可用"
                showOldMoney(response?.platformSecurityServiceFee)
            }
        }
    }

    /**
     * Draws the heading and the label, then the original fee struck through, then "¥" and the
     * discounted total in bold at 1.2 times size.
     */
    private fun showMoney2(guaranteeFeeStr: String, disCountFeeStr: String) {
        val textStr = SpannableStringBuilder()

        val price = SpannableString("购买")
        price.setSpan(RelativeSizeSpan(1.2f), 0, price.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        price.setSpan(ForegroundColorSpan(Color.parseColor("#5086FC")), 0, price.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        price.setSpan(StyleSpan(Typeface.BOLD), 0, price.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        textStr.append(price).append("\n此单预计扣除保障服务费\n")

        val priceContent = SpannableString("¥$guaranteeFeeStr")
        priceContent.setSpan(StrikethroughSpan(), 0, priceContent.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        // The "¥" is appended plain, outside both spans, so only the numbers are styled.
        textStr.append(priceContent).append("¥")
        val priceDisContent = SpannableString(disCountFeeStr)
        priceDisContent.setSpan(StyleSpan(Typeface.BOLD), 0, priceDisContent.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        priceDisContent.setSpan(RelativeSizeSpan(1.2f), 0, priceDisContent.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        textStr.append(priceDisContent)

        view!!.findViewById<TextView>(R.id.tv_discounted_price).text = textStr
    }

    /**
     * Plain variant with no discount: the heading, the label and "¥", followed by the fee in bold
     * only.
     */
    fun showOldMoney(money: String?) {
        val textStr = SpannableStringBuilder()

        val price = SpannableString("购买")
        price.setSpan(RelativeSizeSpan(1.2f), 0, price.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        price.setSpan(ForegroundColorSpan(Color.parseColor("#5086FC")), 0, price.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        price.setSpan(StyleSpan(Typeface.BOLD), 0, price.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        textStr.append(price).append("\n此单预计扣除保障服务费\n¥")
        val priceContent = SpannableString(money)
        priceContent.setSpan(StyleSpan(Typeface.BOLD), 0, priceContent.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        textStr.append(priceContent)
        view!!.findViewById<TextView>(R.id.tv_discounted_price).text = textStr

    }
}
