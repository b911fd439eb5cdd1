/*
 * Shows a full-width modal dialog with a message and a cancel control that closes it. The window
 * animation and size are set when the dialog is built, and onCreate binds the layout, the text and
 * the click listener.
 */
package com.zalravo.plugin.order.waybill.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.zalravo.plugin.order.R

class OrderExceptionAllMsgDialogV2(context: Context?,var msg:String?) : AlertDialog(context, R.style.OrderExceptionMsgDialog), View.OnClickListener {
    init {
        window?.setWindowAnimations(R.style.dialogAnim)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_exception_all_msg_dialog)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        var content=findViewById<TextView>(R.id.tv_content)
        // When msg is null or empty, the text view keeps whatever text the layout gives it.
        if(!TextUtils.isEmpty(msg)){
            content.text=msg
        }

    }

    override fun onClick(v: View) {
        dismiss()
        when (v.id) {
            R.id.tv_cancel -> {
              dismiss()
            }
        }
    }

}
