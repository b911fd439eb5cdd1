/*
 * Password-policy helpers: checkPwdRobustness tests a password against the 8 to 20 character
 * letter-and-digit rule, and the two dialog builders explain that same rule to the user. Both
 * dialogs inflate dialog_pwd_content and pass their message through setSpan, so the rule text is
 * shown bold and coloured.
 */
package com.zalravo.comm.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalravo.comm.R
import com.zalravo.comm.widget.dialog.NormalInfoDialog

/**
 * 修改密码相关公共方法
 */

/**
 * 检查密码是否有必要修改
 */
fun String.checkPwdRobustness(): Boolean {
    // Returns true only when the string is 8 to 20 characters long, is made only of ASCII letters
    // and digits, and holds at least one of each. For example, "abc12345" passes, while "12345678"
    // (no letter) and "abc_1234" (underscore) fail.
    val length = this.length
    if (!(8..20).contains(length)) {
        return false
    }
    // matches requires the whole string to fit, so any symbol, space or non-ASCII character
    // rejects it; the two checks below only need one occurrence anywhere.
    val number = "[0-9a-zA-Z]+"
    if (!Regex(number).matches(this)) {
        return false
    }
    if (!Regex("\\d").containsMatchIn(this)) {
        return false
    }

    if (!Regex("[a-zA-Z]").containsMatchIn(this)) {
        return false
    }

    return true
}

/**
 * 字符串样式
 */
fun String.setSpan(spans: List<Pair<CharacterStyle, String>>): CharSequence {
    // Each pair styles only the first occurrence of its text, found by indexOf. The bounds are
    // exclusive, so text typed at either edge stays unstyled. Listing the same text twice stacks
    // both styles on it, as the dialogs below do.
    val string = SpannableString(this).apply {
        spans.forEach { cs ->
            this.setSpan(
                cs.first,
                this.indexOf(cs.second),
                this.indexOf(cs.second) + cs.second.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) // 设置文字颜色和样式
        }
    }
    return string
}

/**
 * 显示修改密码引导
 */
fun FragmentActivity.showNeedEditPwdDialog(listener: NormalInfoDialog.NormalInfoDialogListener) {
    val top = LayoutInflater.from(this).inflate(R.layout.dialog_pwd_content, null)
    top.findViewById<TextView>(R.id.tvContent).text =
        "尊敬的用户您好，平台监测到您的账号密码为纯数字或字母，较为简单。\n建议您将密码修改为：\n数字+字母组合，8-20位密码长度！".setSpan(
            listOf(
                ForegroundColorSpan(Color.parseColor("#ff602e")) to "数字+字母组合，8-20位密码长度",
                StyleSpan(Typeface.BOLD) to "数字+字母组合，8-20位密码长度"
            )
        )
    // The caller's listener decides what the right (modify) and left (not now) buttons do; this
    // function only builds and shows the dialog.
    NormalInfoDialog()
        .setTitle("提 示")
        .setDefRightBtn("修改密码")
        .setLeftBtn("暂不修改")
        .setContentView(top)
        .setListener(listener)
        .show(this)
}

/**
 * 显示密码校验引导
 */
fun FragmentActivity.showChecckPwdDialog() {
    val top = LayoutInflater.from(this).inflate(R.layout.dialog_pwd_content, null)
    top.findViewById<TextView>(R.id.tvContent).text =
        "请设置密码为8-20位的数字和字母组合！".setSpan(
            listOf(
                ForegroundColorSpan(Color.parseColor("#ff602e")) to "8-20位的数字和字母组合",
                StyleSpan(Typeface.BOLD) to "8-20位的数字和字母组合"
            )
        )
    NormalInfoDialog()
        .setTitle("提 示")
        .setDefRightBtn("确定")
        .setContentView(top)
        .setListener(object : NormalInfoDialog.NormalInfoDialogListener() {
            // The single button just closes the dialog, so nothing else runs after the user
            // acknowledges the rule.
            override fun onClickDefRightBtn(dialog: NormalInfoDialog) {
                dialog.dismiss()
            }
        })
        .show(this)
}
