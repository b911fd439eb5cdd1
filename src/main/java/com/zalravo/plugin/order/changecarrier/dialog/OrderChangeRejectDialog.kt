/*
 * Asks for an optional note of up to 200 characters, with a live counter, and offers agree or
 * reject buttons. Both buttons call the listener first and then dismiss. The close icon dismisses
 * without any callback. If no listener is set, the buttons only close the dialog.
 */
package com.zalravo.plugin.order.changecarrier.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.R

class OrderChangeRejectDialog : BaseDialog() {
    interface OrderChargeListener {
        /**
         * The reason is the trimmed note text. It can be empty, because nothing enforces input.
         */
        fun agree(reason: String)
        fun reject()
    }

    var listener: OrderChargeListener? = null

    override fun getDialogTag() = "OrderChangeRejectDialog"
    override fun getDialogLayout() = R.layout.order_change_reject_dialog

    override fun bindView(view: View, bundle: Bundle?) {
        val tvReject = view.findViewById<TextView>(R.id.tv_reject)
        val tvAccept = view.findViewById<TextView>(R.id.tv_ok)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val noteTv = view.findViewById<EditText>(R.id.noteTv)
        val sizeTv = view.findViewById<TextView>(R.id.sizeTv)
        // The LengthFilter caps edits at 200 characters, which matches the counter's denominator.
        noteTv.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        noteTv.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.length > 200) {
                    return
                }
                val length = s.length
                // For example, 37 characters shows "(37/200)". The counter updates only after an
                // edit, so before the first edit it shows the layout's initial text.
                sizeTv.text = "($length/200)"
            }
        })
        iv_close.setOnClickListener { dismiss() }
        tvReject.setOnClickListener {
            listener?.reject()
            dismiss()
        }
        tvAccept.setOnClickListener {

            // Trimming removes leading and trailing whitespace, so a note of only spaces gives an
            // empty reason.
            listener?.agree(noteTv.text.trim().toString())
            dismiss()
        }
    }

    /**
     * Returns this for chaining. It has the same effect as assigning listener directly.
     */
    fun setServiceChargeListener(listener: OrderChargeListener): OrderChangeRejectDialog {
        this.listener = listener
        return this
    }
}
