/*
 * Builds a dialog for a payment whose result is still pending, with three numbered instructions in
 * one styled text. A red, underlined link in the first instruction opens a web page. The button
 * labels quoted in the text are colored blue, and the same labels appear on the two bottom
 * buttons. The left button reports `onCancel` and the right one reports `onSubmit` to the
 * listener, and each then dismisses the dialog.
 */
package com.zalravo.comm.ui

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
import com.zalravo.comm.CommServer
import com.zalravo.comm.R
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.x5.X5WebActivity

class PayingInfoDialog : BaseDialog() {

    /**
     * Optional, so without a listener both buttons only dismiss the dialog.
     */
    private var clickListener: OnPayingInfoClickListener? = null

    fun setOnPayingInfoClickListener(clickListener: OnPayingInfoClickListener) {
        this.clickListener = clickListener
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "支付结果查询中"
        ViewUtil.setVisible(tvTitle, true)

        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val builder = SpannableStringBuilder()
        builder.append(SpannableString("1、如果您选择了“微信”支付方式但是没有能成功进入支付密码输入页面，可能是您的微信悬浮窗权限未开启，您需要先完成开启授权，请打开【"))
        val freePayStartStr = SpannableString("如何开启")
        // The span covers the whole link text. A click opens `X5WebActivity` on the configured web
        // base URL plus a fixed path, with the cached system time passed as the `_t` query value.
        freePayStartStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val systemer = CommServer.getCacheServer().systemTime
                X5WebActivity.startNoTitleContentUI(
                    tvContent.context,
                    HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=$systemer#/commonOperate"
                )
            }

            // Runs after `super`, so the red color and underline replace the default link styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.RED
                ds.isUnderlineText = true
            }
        }, 0, freePayStartStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(freePayStartStr)
        builder.append(SpannableString(" 】操作，然后点击\""))

        val freePayStr = SpannableString("放弃支付")
        // Colors the quoted label blue, and the same label is on the left button.
        freePayStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#5086fc")),
            0,
            freePayStr.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(freePayStr)
        builder.append(SpannableString("\"后重新发起支付申请。\n"))

        builder.append(SpannableString("2、如您已经进入支付页面但是未输入支付密码，未完成整个支付流程，请您点击\""))
        // Same text and color as `freePayStr`, repeated for the second instruction.
        val freePayStr1 = SpannableString("放弃支付")
        freePayStr1.setSpan(
            ForegroundColorSpan(Color.parseColor("#5086fc")),
            0,
            freePayStr1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(freePayStr1)
        builder.append(SpannableString("\"关闭本次支付申请。\n"))

        builder.append(SpannableString("3、如您已经成功完成支付，请您点击\""))
        // Blue label matching the right button's text.
        val freePayStr2 = SpannableString("已完成支付")
        freePayStr2.setSpan(
            ForegroundColorSpan(Color.parseColor("#5086fc")),
            0,
            freePayStr2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(freePayStr2)
        builder.append(SpannableString("\"，平台将会根据银行返回的支付状态确认您当前已支付成功。"))

        tvContent.text = builder
        tvContent.gravity = Gravity.START
        // The `ClickableSpan` only receives taps when this movement method is set, so without it
        // the link would not respond.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        ViewUtil.setVisible(tvContent, true)

        val tvLeftClick = view.findViewById<TextView>(R.id.tvLeftClick)
        tvLeftClick.text = "放弃支付"
        ViewUtil.setVisible(tvLeftClick, true)
        // The listener is called before `dismiss`, so its callback runs while the dialog is still
        // showing.
        tvLeftClick.setOnClickListener {
            clickListener?.onCancel()
            dismiss()
        }

        // Divider between the two bottom buttons, switched on here because both buttons are used.
        val vLine = view.findViewById<View>(R.id.vLine)
        ViewUtil.setVisible(vLine, true)

        val tvRightClick = view.findViewById<TextView>(R.id.tvRightClick)
        tvRightClick.text = "已完成支付"
        ViewUtil.setVisible(tvRightClick, true)
        tvRightClick.setOnClickListener {
            clickListener?.onSubmit()
            dismiss()
        }
    }

    override fun getDialogLayout(): Int {
        // A shared toast-style layout whose title, content, buttons and divider are each switched
        // on through `ViewUtil.setVisible` in `bindView`.
        return R.layout.base_toast_dialog
    }

    override fun getDialogTag(): String {
        return "PayingInfoDialog"
    }

}
