/*
 * Asks the user for a phone number, prefilled from num so a known number can be edited, and passes
 * the entered text to the setCommit callback. The keyboard opens on bind and is hidden before the
 * dialog closes.
 */
package com.zalravo.plugin.order.source.list.dialog

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.keyboard.KeyboardUtil
import com.zalravo.plugin.order.R

class OrderConsultDialogV3() : BaseDialog() {

    override fun getDialogLayout() = R.layout.order_consult_dialog_v3

    override fun getDialogTag() = "OrderConsultDialog"

    var num = ""

    override fun bindView(view: View, bundle: Bundle?) {
        view.findViewById<EditText>(R.id.rt_phone).apply {
            // num is copied into the field only once, when the view is bound; later changes to num
            // do not reach it.
            setText(num)
            KeyboardUtil.showKeyboard(this, 200)
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                KeyboardUtil.hideKeyboard(this)
                dismiss()
            }
            view.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
                val trim = this.text.toString()
                // Clearing the prefilled text and submitting shows a toast and keeps the dialog
                // open.
                if (trim.isEmpty()) {
                    Toast.makeText(this@OrderConsultDialogV3.context, "请输入本机号码", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                KeyboardUtil.hideKeyboard(this)
                onCommit.invoke(trim)
                dismiss()
            }
        }
    }

    private var onCommit: ((String) -> Unit) = {}

    /**
     * Returns this for chaining; a dialog shown without calling it commits into a no-op callback.
     */
    fun setCommit(onCommit: (String) -> Unit): OrderConsultDialogV3 {
        this.onCommit = onCommit
        return this
    }
}
