/*
 * Shows a confirmation dialog for closing the account that back presses and outside taps cannot
 * dismiss. bindView builds the title from the masked phone number given to setUserInfo and an
 * identity label taken from the current login, fills the agreement view and wires the two buttons.
 * The next button dismisses the dialog and calls listener.next() only when the agreement checkbox
 * is ticked. Otherwise it shows a toast and plays the translate animation on the agreement view.
 * The chained setters must run before the view is bound, because user is read only in bindView.
 */
package com.zalravo.user.setting.widget

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.user.widget.AgreementView

class UserLogoutDialog : BaseDialog() {
    private var login: ELogin? = null
    private var user: EUser? = null
    var listener: SelectUserListener? = null
    override fun bindView(view: View, bundle: Bundle?) {
        // Fetched before the title is built, so getIdentity sees the current login.
        login = CommServer.getUserServer().getLogin()
        getView()!!.findViewById<TextView>(R.id.tv_title).text = "注销" +
        user?.mobile?.let { getHookMobile(it) } +
                "的" +
                getIdentity() +
                "账户"
        getView()!!.findViewById<AgreementView>(R.id.agreement_view).newData(getAgreementList())
        getView()!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        getView()!!.findViewById<TextView>(R.id.tv_next).setOnClickListener {
            // Returning early keeps the dialog open, and the listener is not called until the box
            // is ticked.
            if (!getView()!!.findViewById<AgreementView>(R.id.agreement_view).getCheckBox().isChecked) {
                Toast.makeText(context, "请先勾选同意后再操作", Toast.LENGTH_SHORT).show()
                val animation = AnimationUtils.loadAnimation(context, R.anim.translate)
                getView()!!.findViewById<AgreementView>(R.id.agreement_view).startAnimation(animation)
                return@setOnClickListener
            }
            // The dialog is dismissed before the listener is notified, so the next step starts
            // with this dialog already closing.
            dismiss()
            listener?.next()
        }
    }

    /**
     * 返回身份
     */
    private fun getIdentity(): String {
        // A missing login or relation counts as not a carrier, which gives the second label.
        val isCarrier = login?.relation?.isCarrier ?: false
        return if (isCarrier) "司机" else "车老板"
    }

    /**
     * 选择账号类型
     */
    interface SelectUserListener {
        fun next()
    }

    /**
     * 设置回调
     */
    fun setNextStepListener(listener: SelectUserListener): UserLogoutDialog {
        this.listener = listener
        return this
    }

    /**
     * 设置用户信息
     */
    fun setUserInfo(user: EUser): UserLogoutDialog {
        this.user = user
        return this
    }
    override fun getDialogLayout(): Int = R.layout.user_logout_dialogs
    /**
     * Both cancel paths are off, so only the two buttons close the dialog.
     */
    override fun isCancelable(): Boolean = false
    override fun isCancelableOnTouchOutside(): Boolean = false
    override fun getDialogTag(): String = "UserLogoutDialog"

    private fun getAgreementList(): SparseArray<AgreementView.AgreementTxt?> {
        val list = SparseArray<AgreementView.AgreementTxt?>()
        list.put(
            -1874526653,
            AgreementView.AgreementTxt(
                "中储智运司机平台账户注销须知", HttpURLConfig.getWebUrl(
                    "/form_h5/documents/zczyCancellation.html"
                )
            )
        )
        return list
    }

    // Masks the 4th to 7th digits of the phone number with '*'
    private fun getHookMobile(mobile: String): String {
        // For example, 13812345678 becomes 138****5678. Input shorter than four characters comes
        // back unchanged, and characters past the seventh are kept as they are.
        val masked = StringBuilder(11)
        for ((index,i) in mobile.toCharArray().withIndex()) {
            if (3 <= index && index < 7) {
                masked.append("*")
            } else {
                masked.append(i)
            }
        }
        return masked.toString()
    }
}
