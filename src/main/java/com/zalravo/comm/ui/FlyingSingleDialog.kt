/*
 * Shows a notice dialog with a fixed title, the `content` string as its body, and two buttons that
 * each call the listener and then dismiss the dialog. `content` and `needTime` are read only when
 * the view is bound, so callers must set them before that. When `needTime` is true, the confirm
 * button stays disabled during a 30-second countdown that shows the remaining seconds in its
 * label.
 */
package com.zalravo.comm.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zalravo.comm.R
import com.zalravo.comm.utils.ex.ViewUtil

class FlyingSingleDialog : BaseDialog() {
    private lateinit var okButton: Button
    /**
     * Copied into the body text once, in `bindView`, so later assignments are not displayed.
     */
    var content: String = ""
    /**
     * Nullable, so either button still dismisses the dialog when no listener has been set.
     */
    private var clickListener: OnFlyingSingleClickListener? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * When true, `bindView` starts the countdown that blocks the confirm button until it finishes.
     */
    var needTime: Boolean = false

    override fun getDialogLayout(): Int {
        return R.layout.dialog_flying_single
    }

    override fun getDialogTag(): String {
        return "FlyingSingleDialog"
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "注意"
        ViewUtil.setVisible(tvTitle, true)

        // 初始化按钮
        okButton = view.findViewById<Button>(R.id.ok_button).apply {
            this.text = "我知道了"
            this.setOnClickListener {
                clickListener?.onSubmit()
                dismiss()
            }
        }

        // The second button reports `onCustomerService` instead of a cancel callback, then
        // dismisses the dialog.
        view.findViewById<Button>(R.id.cancel_button).setOnClickListener {
            clickListener?.onCustomerService()
            dismiss()
        }

        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        tvContent.text = content

        if(needTime)startCountDown()
    }


    fun setOnFlyingSingleClickListener(clickListener: OnFlyingSingleClickListener) {
        this.clickListener = clickListener
    }

    // 开始倒计时
    private fun startCountDown() {
        // 设置按钮为禁用状态
        okButton.isEnabled = false
        
        // 创建30秒倒计时
        countDownTimer = object : CountDownTimer(30000, 1000) {
            // Integer division floors the remaining time, so 29,400 ms left shows as "29s".
            override fun onTick(millisUntilFinished: Long) {
                // 每秒更新按钮文字
                val seconds = millisUntilFinished / 1000
                okButton.text = "我知道了 (${seconds}s)"
            }

            // Runs once after the full 30 s and restores the plain label and the enabled state.
            override fun onFinish() {
                // 倒计时结束，恢复按钮状态
                okButton.text = "我知道了"
                okButton.isEnabled = true
            }
        }.start()
    }

}
