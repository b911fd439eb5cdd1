/*
 * Shows an in-transit error message in which each occurrence of a fixed phone number becomes a
 * blue, non-underlined link that dials that number when tapped. It also shows two buttons whose
 * labels depend on type. Both buttons pass their current label text to the listener, so the caller
 * tells the two actions apart by label rather than by which button was tapped.
 */
package com.zalravo.home.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.zalravo.ccb.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.PhoneUtil

class ConvectionErrorDialog (var type:Int ,var msg:String , var listener : Listener) : BaseDialog() {

    interface Listener {
        fun onClick(dialog: ConvectionErrorDialog, title: String)
    }

    override fun getDialogTag() = "在途异常Dialog"

    override fun getDialogLayout() = com.drasazo.zhwl_android.R.layout.dialog_convection_error

    override fun bindView(view: View, bundle: Bundle?) {
        // 将消息中的客服电话替换为可点击拨号的高亮文本
        val list = msg.split("400-000-0000")
        var ssb = SpannableStringBuilder()
        // Splitting on the number gives n+1 pieces for n occurrences, so the number is put back
        // before every piece after the first. For example, "call 400-000-0000 now" splits into
        // ["call ", " now"] and rebuilds as "call " + link + " now".
        list.forEachIndexed { index, it ->
            if (index > 0){
                var ss = SpannableString("400-000-0000")
                ss.setSpan(object:ClickableSpan(){
                    override fun onClick(widget: View) {
                        PhoneUtil.callPhone(widget.context,"400-000-0000")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }

                }, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(ForegroundColorSpan(Color.parseColor("#FF5086FC")), 0, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.append(ss)
            }
            ssb.append(it);
        }

        view.findViewById<TextView>(R.id.tv_message).apply {
            // Without LinkMovementMethod the ClickableSpan never receives taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = ssb
        }

        view.findViewById<TextView>(R.id.btn_commit).apply {
            // Type 1 gives cancel and feedback, and type 2 gives feedback and check-in now. Any
            // other type leaves both labels empty.
            text = when (type) {
                1 -> "取消"
                2 -> "反馈原因"
                else -> ""
            }
            setOnClickListener { listener.onClick(this@ConvectionErrorDialog, text.toString()) }
        }

        view.findViewById<TextView>(com.drasazo.zhwl_android.R.id.btn_daka).apply {
            text = when (type) {
                1 -> "反馈原因"
                2 -> "立即打卡"
                else -> ""
            }
            setOnClickListener { listener.onClick(this@ConvectionErrorDialog, text.toString()) }
        }
    }
}
