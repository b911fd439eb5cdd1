/*
 * Shows a payment-failure dialog with two lines of coloured rich text, one for the reason and one
 * for the steps to take. It has three buttons, and each one calls its optional callback and then
 * dismisses the dialog. The callbacks are registered through chainable setters that return the
 * dialog. They must be set before the user taps, and any unset callback means the tap only
 * dismisses.
 */
package com.zalravo.plugin.wisdom.earnesr

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.plugin.wisdom.R

class EarnserPaymentDialog : BaseDialog() {

    /**
     * These are null until set, and a null callback is skipped by the safe call.
     */
    private var onUnderstandClickListener: (() -> Unit)? = null
    private var onQueryResultClickListener: (() -> Unit)? = null
    private var onHelpLinkClickListener: (() -> Unit)? = null

    override fun getDialogLayout(): Int = R.layout.earnser_payment_dialog

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Both text setters and the click bindings use getView()!!, so they depend on the dialog's
        // view already existing when bindView runs.
        setReasonText()
        setOperationText()

        // 设置点击事件
        getView()!!.findViewById<TextView>(R.id.tv_help_link).setOnClickListener {
            // The callback runs before dismiss, so it still sees the dialog as showing.
            onHelpLinkClickListener?.invoke()
            dismiss()
        }

        getView()!!.findViewById<TextView>(R.id.btn_understand).setOnClickListener {
            onUnderstandClickListener?.invoke()
            dismiss()
        }

        getView()!!.findViewById<TextView>(R.id.btn_query_result).setOnClickListener {
            onQueryResultClickListener?.invoke()
            dismiss()
        }
    }

    /**
     * This returns the dialog itself, so the setters can be chained in a single expression.
     */
    fun setOnUnderstandClickListener(listener: () -> Unit):EarnserPaymentDialog{
        onUnderstandClickListener = listener
        return this
    }

    fun setOnQueryResultClickListener(listener: () -> Unit):EarnserPaymentDialog{
        onQueryResultClickListener = listener
        return this
    }

    fun setOnHelpLinkClickListener(listener: () -> Unit):EarnserPaymentDialog{
        onHelpLinkClickListener = listener
        return this
    }

    private fun setReasonText(){
        // Each segment is appended with its own hex colour. The #FF4D4D segments mark the key
        // words in red against the #333333 body text.
        val reasonText = SpannableHepler()
            .append(SpannableHepler.Txt("原因：可能", "#333333"))
            .append(SpannableHepler.Txt("未开启", "#FF4D4D"))
            .append(SpannableHepler.Txt("微信悬浮窗权限", "#333333"))
            .builder()
        getView()!!.findViewById<TextView>(R.id.tv_reason).text = reasonText
    }

    private fun setOperationText(){
        // Segments are joined as written, so the two spaces after the management page name appear
        // in the displayed text.
        val operationText = SpannableHepler()
            .append(SpannableHepler.Txt("操作：先", "#333333"))
            .append(SpannableHepler.Txt("开启权限", "#FF4D4D"))
            .append(SpannableHepler.Txt("，再到", "#333333"))
            .append(SpannableHepler.Txt("诚意金管理页面  ", "#FF4D4D"))
            .append(SpannableHepler.Txt("点击", "#333333"))
            .append(SpannableHepler.Txt("【支付诚意金】", "#FF4D4D"))
            .append(SpannableHepler.Txt("重新申请", "#333333"))
            .builder()
        getView()!!.findViewById<TextView>(R.id.tv_operation).text = operationText
    }

    override fun getDialogTag(): String {
        // This tag is the string the dialog reports to its base class.
        return "EarnserPaymentDialog"
    }
}
