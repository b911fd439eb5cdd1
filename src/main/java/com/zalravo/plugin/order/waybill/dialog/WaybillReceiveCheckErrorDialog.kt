/*
 * Builds the two-button notice dialog shown when unloading is blocked because the shipper's
 * account balance is too low. The dialog uses the shared base_toast_dialog layout. The order id
 * must be set through the chainable setOrderIdData before the right button is tapped, because the
 * click reads it at that moment. The message is built from three pieces, and only the middle
 * phrase is colored and clickable. Tapping that phrase opens the online service through the plugin
 * server. The left button only dismisses the dialog, while the right button opens receipt upload
 * for the order and then dismisses.
 */
package com.zalravo.plugin.order.waybill.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.bill.BillReceiptReservationActivity

class WaybillReceiveCheckErrorDialog : BaseDialog() {
    /**
     * Starts empty, but setOrderIdData can make it null, which is why the upload click falls back
     * to an empty string.
     */
    var orderId: String? = ""

    /**
     * Returns this so the call can be chained with the rest of the dialog setup.
     */
    fun setOrderIdData(orderId: String? = ""): WaybillReceiveCheckErrorDialog{
        this.orderId = orderId
        return this
    }

    override fun getDialogLayout(): Int {
        return R.layout.base_toast_dialog
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        //标题
        ViewUtil.setVisible(view.findViewById<TextView>(R.id.tvTitle).apply { text = "提示" }, true)

        // 内容
        ViewUtil.setVisible(view.findViewById<TextView>(R.id.tvContent).apply {
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("当前货主账号余额不足，不能卸货；如需帮助可点击")
            val spannableString = SpannableString("联系在线客服")
            val clickableSpan: ClickableSpan = object :ClickableSpan(){
                override fun onClick(widget: View) {
                    AMainServer.getPluginServer()?.openLineServer(context)
                }

                // Not calling super skips the default link color and underline, so the look comes
                // only from the color span and no underline is drawn.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // Both spans run from 0 to the phrase length. Their exclusive end means text appended
            // after the phrase does not pick up the click or the color.
            spannableString.setSpan(clickableSpan,0, spannableString.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF5086FC")), 0, spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val spannableString2 = SpannableString("，您可以先上传回单信息，等货主打款后确认卸货。")
            spannableStringBuilder.append(spannableString)
            spannableStringBuilder.append(spannableString2)
            text = spannableStringBuilder
            gravity = Gravity.CENTER
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            this.movementMethod = LinkMovementMethod.getInstance()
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
            text = "上传回单"
            setOnClickListener {
                // A null orderId is passed as an empty string.
                BillReceiptReservationActivity.jumpPage(context, orderId ?: "")
                dismiss()
            }
        }, true)
    }

    override fun getDialogTag(): String {
        return "WaybillReceiveCheckErrorDialog"
    }
}
