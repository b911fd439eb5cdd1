/*
 * Full-screen confirmation dialog for submitting the statements in data. It shows their summed
 * amount and hides or shows a protocol view according to transferFlag. It calls Listener.onPay
 * when the right button is accepted. The amount text is fixed when bindView runs, while the click
 * handlers read data and the listener only when tapped. When transferFlag is true, the protocol
 * box must be checked before onPay is called.
 */
package com.zalravo.plugin.wisdom.reconciliation.widget

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.BaseCheckProtocolView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.reconciliation.WisdomX5WebActivity
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.sumSelectMoneyV1

/**
 * 确认提交支付弹框
 *
 */
class WisdomReconciliationProtocolDialog(
    var data: RspConfirmStatement? = null
): BaseDialog() {

    private var msg = ""
    private var listener: Listener? = null

    override fun getDialogStyle(): Int {
        return R.style.base_common_toast_dialog_v1
    }

    override fun getDialogType(): DialogType? {
        return DialogType.full
    }

    override fun getDialogLayout(): Int {
        return R.layout.wisdom_reconciliation_protocol_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        // sumSelectMoneyV1 is an extension on RspConfirmStatement; with null data the template
        // inserts the text null.
        getView()!!.findViewById<TextView>(R.id.inputView1).text = "您所选择对账单合计金额为${data?.sumSelectMoneyV1()}元,系统将汇总结算,不需要进行资金支付"

        getView()!!.findViewById<BaseCheckProtocolView>(R.id.protocolView).setOnClickContentListener(object :
            BaseCheckProtocolView.OnClickCheckListener {
            // Tapping the protocol text opens a web page whose _t parameter carries the cached
            // system time and whose fragment carries statementIdStr. A null context skips opening
            // it.
            override fun onClickContent() {
                context?.let {
                    WisdomX5WebActivity.startContentUI(
                        context = it,
                        url = "${HttpURLConfig.getWebUrl()}form_h5/h5_inner/index.html?_t=${CommServer.getCacheServer().systemTime}#/entrust?statementIdStr=${data?.statementIdStr}"
                    )
                }
            }
        })
        getView()!!.findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            dialog?.dismiss()
        }
        // The protocol view is visible only when transferFlag is true, matching the check the
        // right button enforces.
        if (StringUtil.isTrue(data?.transferFlag)){
            ViewUtil.setVisible(getView()!!.findViewById(R.id.protocolView),true)
        }else{
            ViewUtil.setVisible(getView()!!.findViewById(R.id.protocolView),false)
        }
        getView()!!.findViewById<TextView>(R.id.tvRight).setOnClickListener {
            // The check applies only when transferFlag is true, so a hidden protocol view's state
            // is ignored. Example: with transferFlag true and the box unchecked, the prompt
            // appears and the dialog stays open.
            if (!getView()!!.findViewById<BaseCheckProtocolView>(R.id.protocolView).getCheck() && StringUtil.isTrue(data?.transferFlag)){
                Toast.makeText(context,"请阅读并同意协议!",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // onPay runs before the dialog closes; without a listener, the tap only closes it.
            listener?.onPay()
            dialog?.dismiss()
        }
    }


    /**
     * The tag is the same string that WisdomReconciliationDialog returns.
     */
    override fun getDialogTag(): String = "WisdomReconciliationDialog"


    /**
     * Returns this so the setters can be chained.
     */
    fun setMsg(str: String): WisdomReconciliationProtocolDialog {
        this.msg = str
        return this
    }
    /**
     * The listener is read when the right button is tapped, so it can be set any time before that.
     */
    fun setListener(listener: Listener): WisdomReconciliationProtocolDialog {
        this.listener = listener
        return this
    }

    /**
     * Called once the user confirms payment, after any required protocol check has passed.
     */
    interface Listener{
        fun onPay()
    }

}
