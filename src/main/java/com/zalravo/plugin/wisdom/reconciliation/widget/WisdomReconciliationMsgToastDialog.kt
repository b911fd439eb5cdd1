/*
 * Toast-like dialog that shows msg and closes itself after three seconds. onCreate sets the text
 * and posts the close on a main-thread handler. dismiss removes that pending close before closing,
 * whether the timer or a caller triggers it.
 */
package com.zalravo.plugin.wisdom.reconciliation.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.zalravo.plugin.wisdom.R

/**
 * 消息Toast弹框
 */
class WisdomReconciliationMsgToastDialog (
    context: Context?,
    private val msg: String
) : AlertDialog(context, R.style.wisdomReconciliationMsgDialog) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Checks isShowing so a timer that fires after the dialog is already gone does nothing.
     */
    private val autoDismissRunnable = Runnable { if (isShowing) dismiss() }

    init {
        window?.setWindowAnimations(R.style.dialogAnim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Neither an outside touch nor the back key can close it; only the timer or an explicit
        // dismiss does.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_reconciliation_msg_toast_dialog)
        findViewById<TextView>(R.id.tv_toast_msg).text = msg
        // The 3000 ms delay is counted from when onCreate runs.
        handler.postDelayed(autoDismissRunnable, 3000)
    }

    override fun dismiss() {
        handler.removeCallbacks(autoDismissRunnable)
        super.dismiss()
    }
}
