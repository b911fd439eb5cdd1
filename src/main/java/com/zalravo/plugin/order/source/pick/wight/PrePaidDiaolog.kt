/*
 * Shows a freight-prepayment notice dialog whose content comes from the DelistPrePayStatus passed
 * to setData. bindView wires the OK button to dismiss the dialog, then, when that object is
 * present, renders the prepayment ratio as HTML text. It also shows either a unit-price freight
 * amount (unit price times weight) or a lump-sum amount, plus the service fee. The setters return
 * the dialog so calls can be chained, and setData must run before the view is bound for anything
 * besides the button to be filled in.
 */
package com.zalravo.plugin.order.source.pick.wight

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.NumUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.pick.entity.DelistPrePayStatus

import java.math.BigDecimal

class PrePaidDiaolog : BaseDialog() {


    var mDistance: String = ""
    var mMoney: String = ""
    var mServerMoney: String = ""
    var bean: DelistPrePayStatus? = null


    override fun getDialogLayout(): Int {
        return R.layout.advance_payment_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {

        val tv_money = view.findViewById<TextView>(R.id.tv_money)
        val tv_service_money = view.findViewById<TextView>(R.id.tv_service_money)
        val tv_ok = view.findViewById<TextView>(R.id.tv_ok)
        val advanceRateTv = view.findViewById<TextView>(R.id.advanceRateTv)

        tv_ok.setOnClickListener {
            dismiss()
        }
        // With no bean set, only the OK button is wired and the text views keep whatever the
        // layout gives them.
        bean?.let {

            val advanceRate =buildString {
                append("确认发货后将给您预付")
                append("<font color =\"#fb9c27\" size= '100px'><big><big>")
                append(it.preRatio)
                append("</big></big></font>%")
                append("运费！")
            }
            // fromHtml turns the font and big tags into styled spans, so preRatio shows enlarged
            // and orange; the value is inserted as-is, without escaping.
            val advanceRateSpanned = Html.fromHtml(advanceRate)
            advanceRateTv.text = advanceRateSpanned

            val money =
                if (it.pbCarrierMoney.isNullOrEmpty()) 0.0 else it.pbCarrierMoney!!.toDouble()
            // an unparsable weight counts as zero
            val weight = if (it.weight.isNullOrEmpty()) 0.0 else try {
                it.weight!!.toDouble()
            } catch (e: Exception) {
                0.0
            }
            val dansSubtotal =
                if (it.pbCarrierUnitMoney.isNullOrEmpty()) 0.0 else it.pbCarrierUnitMoney!!.toDouble()

            // The lump-sum amount is the default; e.g. 123.456 goes through halfup to 123.46 and
            // shows as "约123.46".
            var dipMoney = "约${halfup(money)}"
            // TextUtils.equals returns false for a null freightType, so null takes the lump-sum
            // branch. For "1", a unit price of 50.0 and weight 2.5 give 125.0.
            if (TextUtils.equals(it.freightType, "1")) {
                dipMoney = "约${getTwoDecimalNum(dansSubtotal * weight)}"
                tv_money.text = "运费金额：${dipMoney}元  单价"
            } else {
                tv_money.text = "运费金额：${dipMoney}元  包车价（不含税）"
            }

            tv_service_money.text = "运费预付服务费：约${it.serviceMoney}元(以实际运距计算为准)"
        }
    }

    fun setDistance(distance: String): PrePaidDiaolog {
        this.mDistance = distance
        return this
    }

    fun setMoney(money: String): PrePaidDiaolog {
        this.mMoney = money
        return this
    }

    fun setServerMoney(serverMoney: String): PrePaidDiaolog {
        this.mServerMoney = serverMoney
        return this
    }

    fun setData(bean: DelistPrePayStatus): PrePaidDiaolog {
        this.bean = bean
        return this
    }

    /**
     * Math.round rounds to whole cents (halves toward positive infinity), and multiplying by 0.01
     * can leave binary noise such as 123.46000000000001, which NumUtil.round is then given to cut
     * back to two places.
     */
    fun halfup(d1: Double): Double {
        val d2 = 0.01
        val b = Math.round(d1 * 100)
        return NumUtil.round(b * d2, 2, BigDecimal.ROUND_HALF_UP)
    }

    /**
     * new BigDecimal(Double) keeps the exact binary value, so 2.675, stored just below that,
     * rounds to 2.67 rather than 2.68.
     */
    fun getTwoDecimalNum(num: Double): Double {
        return BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    override fun getDialogTag(): String {
        return "PrePaidDiaolog"
    }
}
