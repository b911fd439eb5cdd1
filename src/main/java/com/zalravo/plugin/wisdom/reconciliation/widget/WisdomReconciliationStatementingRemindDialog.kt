/*
 * Shows a mid-type dialog with one confirm button: bindView binds the inflated layout, widens the
 * window to 80% of the screen width with wrapped height, and makes the button dismiss the dialog.
 */
package com.zalravo.plugin.wisdom.reconciliation.widget

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationStatementingRemindDialogBinding

/**
 * 对账处理中的弹窗提示
 */
class WisdomReconciliationStatementingRemindDialog : BaseDialog() {

    private lateinit var binding: WisdomReconciliationStatementingRemindDialogBinding

    override fun getDialogLayout(): Int = R.layout.wisdom_reconciliation_statementing_remind_dialog

    override fun getDialogType(): DialogType = DialogType.mid

    override fun bindView(view: View, bundle: Bundle?) {
        binding = WisdomReconciliationStatementingRemindDialogBinding.bind(view)

        // Sizing and the click listener both sit inside this block, so when the dialog or its
        // window is null, neither is applied.
        dialog?.window?.let {
            // Width is the screen width times 0.8, truncated to an int: a 1080 px screen gives an
            // 864 px dialog.
            it.setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.btnConfirm.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getDialogTag(): String {
        return Companion.DIALOG_TAG
    }

    companion object {
        const val DIALOG_TAG = "WisdomReconciliationStatementingRemindDialog"
    }

}
