/*
 * Offers a bottom-sheet dialog for buying personal accident cover for a waybill's order. bindView
 * queries the policy for the order at once, stores the reply in data, and fills in the fee and a
 * summary line. It also loads the personal agreement into the AgreementView. OK needs the
 * agreement box to be ticked, then submits an add-policy request and, on success, closes the
 * dialog and runs onSuccessCallback. Tapping the title shows a coverage text built from data.
 */
package com.zalravo.plugin.order.waybill.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.data.entity.EAgreement
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.widget.AgreementView
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.waybill.entity.EWaybill
import com.zalravo.plugin.order.waybill.model.request.ReqAddCarrierPersonalAccidentPolicy
import com.zalravo.plugin.order.waybill.model.request.ReqQueryBuyInCarrierPersonalAccidentPolicy
import com.zalravo.plugin.order.waybill.model.request.RspInCarrierPersonalAccidentPolic

class WaybillPayInsuranceViewDialog : BaseDialog() {

    var waybill: EWaybill? = null
    var baseview: BaseViewModel? = null
    /**
     * Set only when the query in bindView succeeds. Until then the title text is built from null
     * amounts.
     */
    var data: RspInCarrierPersonalAccidentPolic? = null
    var onSuccessCallback: Runnable? = null

    /**
     * The callback is required here even though the field can be null, so a dialog built through
     * setData always has one.
     */
    fun setData(baseview: BaseViewModel?, waybill: EWaybill?,onSuccessCallback:Runnable): WaybillPayInsuranceViewDialog {
        this.waybill = waybill
        this.baseview = baseview
        this.onSuccessCallback = onSuccessCallback
        return this
    }

    override fun getDialogLayout(): Int = R.layout.order_pay_insurance_dialog

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogTag(): String = "WaybillPayInsuranceViewDialog"

    override fun bindView(view: View, bundle: Bundle?) {
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.tv_ok).setOnClickListener {
            // Nothing is submitted until the agreement box is ticked. Otherwise the user only gets
            // a reminder toast.
            if (view.findViewById<AgreementView>(R.id.agreement_view).checkBox.isChecked) {
                // The reply's message is toasted whether or not it succeeded. Only a success
                // closes the dialog and then runs the callback, in that order.
                baseview?.execute(false, ReqAddCarrierPersonalAccidentPolicy(waybill?.orderId,"1")) {
                    val rsp = it as BaseRsp<*>
                    baseview?.showToast(rsp.msg)
                    if (rsp.success()) {
                        dismiss()
                        onSuccessCallback?.run()
                    }
                }
            } else {
                baseview?.showToast("请先阅读并同意相关条款")
            }
        }
        view.findViewById<View>(R.id.tv_title).setOnClickListener {
            baseview?.showDialog(DialogBuilder().setMessage(String.format("意外身故、残疾最高保障${data?.accidentalDeathInsuranceAmount}万，意外医疗保障${data?.accidentalMedicalInsuranceAmount}万；保障在驾驶、乘坐或为维护车辆继续运行（仅包括加油、加水、故障修理、换胎）以及装卸货、在服务区休息期间时受到意外伤害，保障时间为从摘单开始至货物运输到目的地交货为止，最长不超过7天。"))
                    .setHideCancel(true).setOKText("我知道了"))
        }

        // Runs each time the view is bound. For example, a fee of 5 and a death amount of 50 give
        // the summary "5元购买50万元人身安全保障". A failed reply leaves data unchanged and toasts the
        // message.
        baseview?.execute(true, ReqQueryBuyInCarrierPersonalAccidentPolicy(waybill?.orderId), { given0: Any? ->
            val rsp = given0 as BaseRsp<*>
            if (rsp.success()) {
                data = rsp.data as RspInCarrierPersonalAccidentPolic?
                view.findViewById<TextView>(R.id.tv_server_money).setText((rsp.data as RspInCarrierPersonalAccidentPolic?)?.actualPolicyFee)
                view.findViewById<TextView>(R.id.tv_toast).text = String.format("%s元购买%s万元人身安全保障", (rsp.data as RspInCarrierPersonalAccidentPolic?)?.actualPolicyFee, (rsp.data as RspInCarrierPersonalAccidentPolic?)?.accidentalDeathInsuranceAmount)
            } else {
                baseview?.showToast(rsp.msg)
            }
        })
        // A one-element array spread as the vararg, so only the personal agreement is queried. The
        // callback then shows that agreement in the same view.
        val args = Array(1) { EAgreement.Query.PERSONAL }
        view.findViewById<AgreementView>(R.id.agreement_view).queryAgreement(baseview, true, {
            view.findViewById<AgreementView>(R.id.agreement_view).show(EAgreement.Query.PERSONAL)
        }, *args)
    }
}
