/*
 * Shows the result of a sign-in. Callers pass a UserSign and a listener through the chained
 * setters before the dialog is shown, and bindView reads both only when it builds the view. The
 * dialog shows today's date and the points awarded, and the lottery button appears only when
 * surprise equals "1". The OK and lottery buttons each dismiss the dialog first and then notify
 * the listener, while the close icon only dismisses it.
 */
package com.zalravo.user.integral.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.user.integral.req.UserSign
import java.text.SimpleDateFormat
import java.util.GregorianCalendar

/**
 * 签到提示
 */
class UserIntegralSignInDialog : BaseDialog() {

    var mListener: OnUserSignListener? = null
    var mData: UserSign? = null

    interface OnUserSignListener {
        fun onSignOk()
        fun onLuckDraw()
    }

    override fun getDialogLayout(): Int = R.layout.user_integral_signin_dialog
    override fun getDialogTag(): String = "UserIntegralSignInDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val ivClose = view.findViewById<ImageView>(R.id.iv_integral_close)
        val tvOk = view.findViewById<TextView>(com.zalravo.comm.R.id.tv_ok)
        val tvLuckDraw = view.findViewById<TextView>(R.id.tvLuckDraw)
        val tvIntegralTime = view.findViewById<TextView>(R.id.tv_integral_time)
        val tvIntegral = view.findViewById<TextView>(com.zalravo.pluginreact.R.id.tv_integral)
        val tvIntegralDes = view.findViewById<TextView>(R.id.tv_integral_des)
        // Reads the device clock at bind time and formats it in the default locale.
        tvIntegralTime.text = SimpleDateFormat("yyyy.MM.dd").format(GregorianCalendar().time)
        // TextUtils.equals accepts null, so a missing mData or surprise takes the else branch and
        // hides the lottery button.
        if (TextUtils.equals(mData?.surprise, "1")) {
            tvLuckDraw.visibility = View.VISIBLE
            tvIntegral.text = "积分+ ${mData?.signIntegral}抽奖+ 1"
        } else {
            tvLuckDraw.visibility = View.GONE
            tvIntegral.text = "积分 +${mData?.signIntegral}"
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        tvOk.setOnClickListener {
            dismiss()
            mListener?.onSignOk()
        }
        tvLuckDraw.setOnClickListener {
            dismiss()
            mListener?.onLuckDraw()
        }
    }

    /**
     * Returns this so the calls can be chained with setUserSignListener.
     */
    fun setUserSignData(data: UserSign): UserIntegralSignInDialog {
        mData = data
        return this
    }

    fun setUserSignListener(listener: OnUserSignListener): UserIntegralSignInDialog {
        mListener = listener
        return this
    }

}
