/*
 * Shows a dialog with a close icon and an action button that share one click listener, which
 * switches on the view id. The action button runs the block given to setListener and then
 * dismisses. The close icon only dismisses. The title, message and button texts are bound to
 * LanguageTxt keys through LanguageLinster.
 */
package com.zalravo.plugin.order.source.list.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.libstyle.LanguageLinster
import com.zalravo.libstyle.LanguageTxt
import com.zalravo.plugin.order.R

class OrderSourceDialog : BaseDialog() {

    override fun getDialogLayout() = R.layout.order_source_dialog

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener(onClickListener)
        view.findViewById<TextView>(R.id.tv_btn).setOnClickListener(onClickListener)
        LanguageLinster()
                .putTxt(view.findViewById<TextView>(R.id.tv_title), LanguageTxt.VIP_A)
                .putTxt(view.findViewById<TextView>(R.id.tv_message), LanguageTxt.VIP_B)
                .putTxt(view.findViewById<TextView>(R.id.tv_btn), LanguageTxt.VIP_C)
                .showOnlyOne()
    }

    /**
     * Initialized when the dialog is constructed, so it exists by the time bindView attaches it;
     * any other view id falls through the when and does nothing.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.img_close -> {
                dismiss()
            }
            R.id.tv_btn -> {
                // The callback runs before dismiss, so it still sees the dialog attached.
                clickUpLvl.invoke()
                dismiss()
            }
        }
    }

    /**
     * Defaults to a no-op, so the action button works without setListener; setListener replaces it
     * and returns this for chaining.
     */
    private var clickUpLvl: () -> Unit = {}
    fun setListener(block: () -> Unit): OrderSourceDialog {
        clickUpLvl = block
        return this
    }

    override fun getDialogTag() = OrderSourceDialog::class.java.simpleName

}
