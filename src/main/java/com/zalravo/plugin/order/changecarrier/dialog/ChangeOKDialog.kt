/*
 * A full-screen confirmation dialog that runs its success callback only after the user has ticked
 * the agreement checkbox. Call setData before the dialog is shown, because bindView relies on the
 * view model for the toast and for loading the agreement.
 */
package com.zalravo.plugin.order.changecarrier.dialog

import android.os.Bundle
import android.view.View
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.data.entity.EAgreement
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.widget.AgreementView
import com.zalravo.plugin.order.R

class ChangeOKDialog : BaseDialog(){

    override fun getDialogType(): DialogType = DialogType.full

    override fun getDialogTag(): String = "ChangeOKDialog"

    override fun getDialogLayout(): Int = R.layout.order_change_ok_dialog

    var baseview:BaseViewModel ?=null
    var onSuccessCallback:Runnable ?=null


    override fun bindView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<View>(R.id.tv_ok).setOnClickListener {
            // The checkbox is read when the button is tapped, so it reflects the state at that
            // moment, not when the view was bound.
            if (requireView().findViewById<AgreementView>(R.id.agreement_view).checkBox.isChecked){
                dismiss()
                // The dialog is dismissed first, so the callback runs after it has started
                // closing.
                onSuccessCallback?.run()
            }else{
                baseview?.showToast("请先阅读并同意相关条款")
            }
        }

        // The agreement is loaded for CHANGE_OK, and the lambda displays it only once loading
        // completes.
        requireView().findViewById<AgreementView>(R.id.agreement_view).queryAgreement(baseview,true,{
            requireView().findViewById<AgreementView>(R.id.agreement_view).show(EAgreement.Query.CHANGE_OK)
        },EAgreement.Query.CHANGE_OK)

    }

    fun setData(baseview: BaseViewModel,onSuccessCallback:Runnable):ChangeOKDialog{
        this.baseview = baseview
        this.onSuccessCallback = onSuccessCallback
        return this
    }

}
