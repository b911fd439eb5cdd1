/*
 * Collects a phone number typed by the user and passes it to the callback given through setCommit.
 * The keyboard opens as soon as the view is bound, and both buttons hide it before the dialog
 * closes.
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

class OrderConsultDialog : BaseDialog() {

    override fun getDialogLayout() = R.layout.order_consult_dialog

    override fun getDialogTag() = "OrderConsultDialog"

    override fun bindView(view: View, bundle: Bundle?) {
        view.findViewById<EditText>(R.id.rt_phone).apply {
            KeyboardUtil.showKeyboard(this, 200)
            view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                KeyboardUtil.hideKeyboard(this)
                dismiss()
            }
            view.findViewById<TextView>(R.id.tv_commit).setOnClickListener {
                val trim = this.text.toString()
                // Only an empty field is rejected; the text is passed on exactly as typed, spaces
                // included.
                if (trim.isEmpty()) {
                    Toast.makeText(this@OrderConsultDialog.context, "请输入本机号码", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                KeyboardUtil.hideKeyboard(this)
                // The callback receives the number before dismiss, so it runs while the dialog is
                // still attached.
                onCommit.invoke(trim)
                dismiss()
            }
        }
    }

    private var onCommit: ((String) -> Unit) = {}

    /**
     * Returns this so the callback can be set in the same expression that creates the dialog.
     */
    fun setCommit(onCommit: (String) -> Unit): OrderConsultDialog {
        this.onCommit = onCommit
        return this
    }
}
