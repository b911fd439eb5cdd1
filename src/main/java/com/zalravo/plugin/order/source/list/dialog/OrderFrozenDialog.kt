/*
 * Shows an account-frozen notice whose text, cancel label and buttons depend on supportUserHandle,
 * set through setSupportUserHandle before the dialog's view is bound. The first service-line
 * button is visible only in the "1" case and passes the tap to OrderFrozenListener. The second
 * service button opens the online service through the plugin server directly. Every button
 * dismisses the dialog before doing anything else.
 */
package com.zalravo.plugin.order.source.list.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R

class OrderFrozenDialog : BaseDialog() {

    /**
     * The default "0" leads to the else branch in bindView; only the exact string "1" selects the
     * other branch.
     */
    private var supportUserHandle = "0"

    override fun getDialogLayout() = R.layout.order_frozen_dialog

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvServiceLine = view.findViewById<TextView>(R.id.tv_service_line)
        val tvServiceLine2 = view.findViewById<TextView>(R.id.tv_service_line2)
        val tvContent = view.findViewById<TextView>(R.id.content)
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvServiceLine.setOnClickListener {
            dismiss()
            // Runs after dismiss; if no listener was set, the tap only closes the dialog.
            listener?.doServiceLine()
        }
        tvServiceLine2.setOnClickListener {
            dismiss()
            AMainServer.getPluginServer().openLineServer(context)
        }
        // TextUtils.equals compares null-safely, and the flag is read only here, so calling
        // setSupportUserHandle after binding does not change the shown text.
        if (TextUtils.equals("1",supportUserHandle)){
            tvContent.text = "您的账号异常已冻结，请处理。如有疑问咨询在线客服"
            tvCancel.text = "取消"
            ViewUtil.setVisible(tvServiceLine, true)
        }else{
            tvContent.text = "您的账号异常已冻结，如需解冻可以联系中储智运微信公众号或联系在线客服"
            tvCancel.text = "关闭"
            ViewUtil.setVisible(tvServiceLine, false)
        }
    }

    var listener: OrderFrozenListener? = null
    /**
     * Returns this so the setters can be chained before the dialog is shown.
     */
    fun setOrderFrozenListener(listener: OrderFrozenListener): OrderFrozenDialog {
        this.listener = listener
        return this
    }

    fun setSupportUserHandle(supportUserHandle: String): OrderFrozenDialog {
        this.supportUserHandle = supportUserHandle
        return this
    }

    override fun getDialogTag() = OrderFrozenDialog::class.java.simpleName

    interface OrderFrozenListener {
        fun doServiceLine()
    }
}
