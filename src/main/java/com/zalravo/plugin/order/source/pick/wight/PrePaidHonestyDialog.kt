/*
 * Shows the advance-payment honesty layout with a single OK button that only dismisses the dialog.
 * No listener is notified, and all visible text comes from the layout itself.
 */
package com.zalravo.plugin.order.source.pick.wight

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.pick.entity.DelistPrePayStatus

class PrePaidHonestyDialog : BaseDialog() {
    var bean: DelistPrePayStatus? = null
    override fun getDialogTag() = "PrePaidHonestyDialog"

    override fun getDialogLayout(): Int {
        return R.layout.advance_payment_honesty_dialog
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        val tvOk = v.findViewById<TextView>(R.id.tv_ok)
        tvOk.setOnClickListener {
            dismiss()
        }
    }

}
