/*
 * Asks the user to accept or decline a service charge, described by a caller-supplied string, and
 * reports the answer through ServiceChargeListener. setDescription must run before the view is
 * bound, because bindView copies mDescription into tv_description once. Both cancel hooks return
 * false, so the two buttons wired here are the dialog's own way to close.
 */
package com.zalravo.plugin.order.source.pick.wight

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.R

class ServiceChargeDialog : BaseDialog() {
    var listener: ServiceChargeListener? = null
    var mDescription = ""
    override fun getDialogTag() = "ServiceChargeDialog"

    override fun getDialogLayout(): Int {
        return R.layout.service_charge_dialog
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        val tvDescription = v.findViewById<TextView>(R.id.tv_description)
        val tvReject = v.findViewById<TextView>(R.id.tv_reject)
        val tvOk = v.findViewById<TextView>(R.id.tv_ok)
        tvDescription.text = mDescription
        // The listener is notified first and then the dialog is dismissed. With no listener set,
        // the ?. skips the callback and the dialog still closes.
        tvReject.setOnClickListener {
            listener?.reject()
            dismiss()
        }
        tvOk.setOnClickListener {
            listener?.agree()
            dismiss()
        }
    }

    fun setDescription(description: String): ServiceChargeDialog {
        mDescription = description
        return this
    }

    fun setServiceChargeListener(listener: ServiceChargeListener): ServiceChargeDialog {
        this.listener = listener
        return this
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    interface ServiceChargeListener {
        /** 同意  */
        fun agree()

        /** 取消  */
        fun reject()
    }
}
