/*
 * Shows a prompt that cannot be cancelled, with a caller-supplied description and two buttons, and
 * reports the user's choice to an OfferChargeListener. Callers chain setDescription and
 * setOfferChangesListener before showing it. bindView copies mDescription into the text view only
 * once, when the view is bound. Each button calls its listener method first and then dismisses, so
 * the dialog closes even if no listener is set.
 */
package com.zalravo.plugin.order.source.pick.wight

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.R

class OfferTipsDialog : BaseDialog() {
    var listener: OfferChargeListener? = null
    var mDescription = ""
    override fun getDialogTag() = "OfferTipsDialog"

    override fun getDialogLayout(): Int {
        return R.layout.offer_tips_dialog
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        val tvDescription = v.findViewById<TextView>(R.id.tv_description)
        val tvReject = v.findViewById<TextView>(R.id.tv_reject)
        val tvOk = v.findViewById<TextView>(R.id.tv_ok)
        tvDescription.text = mDescription

        // The listener is read at click time, so a listener set after binding still receives the
        // callback.
        tvReject.setOnClickListener {
            listener?.reject()
            dismiss()
        }

        tvOk.setOnClickListener {
            listener?.agree()
            dismiss()
        }
    }

    fun setDescription(description: String): OfferTipsDialog {
        mDescription = description
        return this
    }

    fun setOfferChangesListener(listener: OfferChargeListener): OfferTipsDialog {
        this.listener = listener
        return this
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    interface OfferChargeListener {
        /** 同意  */
        fun agree()

        /** 取消  */
        fun reject()
    }
}
