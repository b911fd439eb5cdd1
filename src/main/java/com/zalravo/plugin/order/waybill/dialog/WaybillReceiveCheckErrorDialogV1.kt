/*
 * Shows a caller-supplied message in a two-button notice dialog with its own layout. The message
 * is set through setErrorCodeData and the order id through setOrderIdData, and both setters are
 * chainable. If the message contains the online service phrase, bindView splits the text around
 * its first occurrence. That phrase becomes a colored link that dials a fixed number, and any
 * other message is shown unchanged.
 */
package com.zalravo.plugin.order.waybill.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.bill.BillReceiptReservationActivity

class WaybillReceiveCheckErrorDialogV1 : BaseDialog() {
    var orderId: String? = ""
    /**
     * Never null, because setErrorCodeData turns null into an empty string.
     */
    var msg = ""
    fun setErrorCodeData(msg: String? = ""): WaybillReceiveCheckErrorDialogV1{
        this.msg = msg?:""
        return this
    }
    fun setOrderIdData(orderId: String? = ""): WaybillReceiveCheckErrorDialogV1{
        this.orderId = orderId
        return this
    }

    override fun getDialogLayout(): Int {
        return R.layout.base_toast_dialog_hdyc
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        //标题
        ViewUtil.setVisible(view.findViewById<TextView>(R.id.tvTitle).apply { text = "提示" }, true)

        // 内容
        ViewUtil.setVisible(view.findViewById<TextView>(R.id.tvContent).apply {
            // Only the first occurrence is linked. For "请联系在线客服处理", indexOf gives 3, so the prefix
            // is "请联系".
            if (msg?.indexOf("在线客服") ?: -1 >= 0) {
                text = msg?.let { it.substring(0, it.indexOf("在线客服")) }?.let { string ->
                    SpannableHepler(string).append(SpannableHepler.Txt("在线客服","#3c75ed",{
                        PhoneUtil.callPhone(context,"400-000-0000")
                    }))
                }?.append(msg!!.substring(msg!!.indexOf("在线客服") + 4))?.builder()
            } else {
                text = msg
            }
            gravity = Gravity.CENTER
            // Lets the link span inside the built text receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }, true)

        //左边按钮
        ViewUtil.setVisible(view.findViewById<View>(R.id.tvLeftClick).apply {
            setOnClickListener {
                dismiss()
            }
        }, true)

        //分割线
        ViewUtil.setVisible(view.findViewById(R.id.vLine), true)
        //右边按钮
        ViewUtil.setVisible(view.findViewById<TextView>(R.id.tvRightClick).apply {
            setOnClickListener {
                // orderId is passed with no fallback, so jumpPage receives null if setOrderIdData
                // was given null.
                BillReceiptReservationActivity.jumpPage(context, orderId)
                dismiss()
            }
        }, true)
    }

    override fun getDialogTag(): String {
        return "WaybillReceiveCheckErrorDialogV1"
    }
}
