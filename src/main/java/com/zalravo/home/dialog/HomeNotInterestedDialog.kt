package com.zalravo.home.dialog

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RadioButton
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 好货推荐「不感兴趣」：选择（或填写）原因后确认，把原因交给 onBlock，取消只关闭。
 */
class HomeNotInterestedDialog(
    var onBlock: (String) -> Unit = {}
) : BaseDialog() {

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogLayout(): Int = R.layout.home_not_interested_dialog

    override fun getDialogTag(): String = "HomeNotInterestedDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val rgReason = view.findViewById<RadioGroup>(R.id.rg_reason)
        val etReason = view.findViewById<EditText>(R.id.et_reason)
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_ok).setOnClickListener {
            val other = etReason?.text?.toString()?.trim().orEmpty()
            val checked = rgReason?.findViewById<RadioButton>(rgReason.checkedRadioButtonId)
            val reason = if (other.isNotEmpty()) other else checked?.text?.toString().orEmpty()
            if (reason.isEmpty()) {
                return@setOnClickListener
            }
            dismiss()
            onBlock(reason)
        }
    }
}
