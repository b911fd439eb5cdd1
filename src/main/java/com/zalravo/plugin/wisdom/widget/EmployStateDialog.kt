/*
 * Shows a full-type dialog whose warning text is set through setMsg and whose single button
 * dismisses it. The message is copied into tv_warning only during bindView, so setMsg must be
 * called before the view is bound. A later call does not change the shown text.
 */
package com.zalravo.plugin.wisdom.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.wisdom.R

class EmployStateDialog : BaseDialog() {

    private var btn_commit: TextView? = null

    private var tv_warning: TextView? = null

    /**
     * Stays empty unless setMsg is called, so the warning view shows no text by default.
     */
    private var msg: String = ""

    companion object {
        @JvmStatic
        fun instance(): EmployStateDialog {
            // Each call returns a new dialog. setMsg returns the same instance so the two can be
            // chained.
            return EmployStateDialog()
        }
    }


    override fun bindView(mainView: View, savedInstanceState: Bundle?) {
        btn_commit = mainView.findViewById(R.id.btn_commit)
        tv_warning = mainView.findViewById(R.id.tv_warning)
        btn_commit?.setOnClickListener {
            // Closes through the dialog property and does nothing if it is null.
            dialog?.dismiss()
        }
        tv_warning?.text = msg
    }

    override fun getDialogTag(): String? = EmployStateDialog::class.java.simpleName

    override fun getDialogStyle(): Int = R.style.base_common_toast_dialog_v1


    override fun getDialogType(): DialogType = DialogType.full


    override fun getDialogLayout(): Int = R.layout.employ_state_dialog_v1


    fun setMsg(str: String): EmployStateDialog {
        msg = str
        return this
    }

}
