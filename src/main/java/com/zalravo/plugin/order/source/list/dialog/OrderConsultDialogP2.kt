/*
 * Confirms a stored number and offers two ways forward: call it or change it. The close icon only
 * dismisses, while the other two buttons dismiss and then run onChangeNum or onCall.
 */
package com.zalravo.plugin.order.source.list.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.R

class OrderConsultDialogP2 : BaseDialog() {

    override fun getDialogLayout() = R.layout.order_consult_dialog_v2

    /**
     * Uses the same tag as the other consult dialogs.
     */
    override fun getDialogTag() = "OrderConsultDialog"

    override fun bindView(view: View, bundle: Bundle?) {
        view.findViewById<TextView>(R.id.phone_value).apply {
            // num is read when the view is bound, so it must be set before showing.
            text = num
            view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
                dismiss()
            }
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                dismiss()
                // The cancel button leads to changing the number rather than simply closing.
                onChangeNum.invoke()
            }
            view.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
                dismiss()
                onCall.invoke()
            }
        }
    }

    var num: String  = ""

    var onChangeNum: (() -> Unit) = {}

    var onCall: (() -> Unit) = {}
}
