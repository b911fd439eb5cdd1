/*
 * Shows a two-button confirmation that asks permission to open WeChat for sharing an invite link.
 * Callers register optional confirm and cancel callbacks. bindView wires each button to run its
 * callback and then dismiss the dialog. Register callbacks before the user can tap a button; one
 * set later still applies, because each click reads the field when it happens.
 */
package com.zalravo.user.invitation

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zalravo.com.R
import com.zalravo.comm.ui.BaseDialog

/**
 * 打开微信前的确认Dialog
 */
class OpenWeChatConfirmDialog : BaseDialog() {

    /**
     * Both callbacks are nullable and optional; tapping a button whose callback was never set just
     * dismisses the dialog.
     */
    private var onConfirmListener: (() -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        this.onConfirmListener = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        this.onCancelListener = listener
    }

    override fun getDialogLayout(): Int {
        return com.drasazo.zhwl_android.R.layout.open_wechat_confirm_dialog
    }

    override fun getDialogTag(): String {
        return "OpenWeChatConfirmDialog"
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // 内容
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        tvContent.text = "是否允许示例APP打开微信APP，用于向好友分享邀请链接"
        // 取消
        val tvLeftClick = view.findViewById<TextView>(com.zalravo.ui.R.id.tvLeftClick)
        tvLeftClick.setOnClickListener {
            // The callback is invoked before dismiss, so it runs first on both buttons.
            onCancelListener?.invoke()
            dismiss()
        }
        // 确定
        val tvRightClick = view.findViewById<TextView>(com.zalravo.ui.R.id.tvRightClick)
        tvRightClick.setOnClickListener {
            onConfirmListener?.invoke()
            dismiss()
        }

    }


}
