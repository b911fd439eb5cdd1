/*
 * Bottom-anchored dialog that shows three caller-supplied lines of text and one image, with a
 * close button that dismisses it. The content is fixed when the dialog is built and written into
 * the views each time the base class calls bindView with the inflated layout from getDialogLayout.
 */
package com.zalravo.user.credit.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.libtools.R

/**
 * resId is applied as a background resource, so it must be a drawable resource id.
 */
class UserCreditServiceDescriptionDialog constructor(private val text1: String, private val text2: String, private val text3: String, private val resId: Int) : BaseDialog() {
    override fun getDialogType() = DialogType.bottom

    override fun bindView(contentView: View?, bundle: Bundle?) {
        // The !! throws if the base class passes a null view; the lines after it rely on that
        // check to use contentView without null guards.
        contentView!!.findViewById<View>(R.id.btn_close).setOnClickListener(View.OnClickListener { dismiss() })
        contentView.findViewById<TextView>(com.example.liblease.R.id.tv1).text = text1
        contentView.findViewById<TextView>(com.example.liblease.R.id.tv2).text = text2
        contentView.findViewById<TextView>(com.example.liblease.R.id.tv3).text = text3
        contentView.findViewById<ImageView>(com.example.liblease.R.id.iv1).setBackgroundResource(resId)
    }

    override fun getDialogLayout(): Int {
        return com.drasazo.zhwl_android.R.layout.user_credit_description_dialog
    }

    /**
     * The base class may use this fixed tag to identify the dialog instance.
     */
    override fun getDialogTag() = "UserCreditServiceDescriptionDialog"

}
