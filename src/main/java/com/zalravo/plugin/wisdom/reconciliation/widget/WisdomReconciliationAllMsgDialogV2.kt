/*
 * Shows a full-width message dialog whose body depends on the type passed at construction. The
 * constructor stores msg and type and sizes the window, and onCreate reads them to fill the
 * layout. For PAY_ING it builds a fixed coloured message whose last segment can be tapped; the tap
 * closes the dialog and calls openLineServerHaveParams on the plugin server. Any other type shows
 * the passed msg.
 */
package com.zalravo.plugin.wisdom.reconciliation.widget

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.SpannableHepler.Txt
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R

class WisdomReconciliationAllMsgDialogV2 (
    context: Context?,
    msg: String?,
    type: String
) : AlertDialog(context, R.style.wisdomReconciliationMsgDialog),
    View.OnClickListener {

    companion object {
        const val PAY_ING = "pay_ing"
    }

    var msg: String? = ""
    var type: String? = ""

    init {
        // The window is sized and animated here, before the dialog is shown, so these settings are
        // in place when it first appears.
        if (window != null) {
            window.setWindowAnimations(R.style.dialogAnim)
        }
        if (window != null) {
            // Full width, height fitted to content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        this.msg = msg
        this.type = type
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.wisdom_reconciliation_all_msg_dialog)

        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
        val tvMsg = findViewById<TextView>(R.id.tv_content)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        // Only the exact constant selects the styled text; any other type, including an empty one,
        // takes the plain-message branch.
        if (type == PAY_ING) {
            tvMsg.text = SpannableHepler()
                .append(Txt("存在", "#333333"))
                .append(Txt("支付中", "#FF602E"))
                .append(Txt("状态的对账单，当前无法提交对账结算，如有疑问，请联系", "#333333"))
                .append(Txt("在线客服", "#5086FC") {
                    dismiss()
                    val pluginServer = AMainServer.getPluginServer()
                    pluginServer?.openLineServerHaveParams(context)
                })
                .builder()
            // Without LinkMovementMethod the clickable span would not receive taps.
            tvMsg.movementMethod = LinkMovementMethod.getInstance()
            // The title is made visible only in this branch; the other branch leaves it as the
            // layout defines it.
            ViewUtil.setVisible(tvTitle, true)
        } else {
            // A null or empty msg keeps the layout's default text.
            if (!TextUtils.isEmpty(msg)) {
                tvMsg.text = msg
            }
        }
    }

    /**
     * Any click routed here closes the dialog; tv_cancel is the only view registered with this
     * listener.
     */
    override fun onClick(v: View) {
        dismiss()
        if (v.id == R.id.tv_cancel) {
            dismiss()
        }
    }

}
