/*
 * Shows a dialog where the user types an SMS verification code and hands that code, or a resend
 * request, to a Listener along with the current login. showDialog displays the dialog, clears any
 * code left from an earlier showing and starts a 120-second countdown that keeps the resend text
 * disabled until it ends. The commit button is enabled only while the code view reports that the
 * code is complete. The countdown's Disposable is shared by countTime, the resend click and
 * dismiss, so a restart or a close stops the previous timer.
 */
package com.zalravo.plugin.wisdom.scancash.authenticationdialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.widget.WisdomVerifyCodeView
import com.zalravo.plugin.wisdom.R

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 智慧财务输入验证码
 */
class WisdomAuthenticationDialog : BaseDialog() {

    private var disposable: Disposable? = null
    private var mListener: Listener? = null

    private val onClickListener = View.OnClickListener { view ->
        val login = CommServer.getUserServer().login
        when (view.id) {
            R.id.tv_msg_code -> {
                //重新发送验证码
                mListener?.onReSendCode(login!!)
                // After asking for a new code, the old input is cleared and the countdown
                // restarts, which disables the resend text again.
                getView()!!.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.clearText()
                countTime()
            }
            R.id.img_close -> {
                //关闭对话框
                dismiss()
            }
            R.id.btn_commit -> {
                // Commit does nothing when no listener is set; otherwise it sends whatever the
                // code view currently holds.
                mListener?.let {
                    var tv_ms_code = getView()!!.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)
                    if (tv_ms_code != null) {
                        mListener?.onCommit(login!!, tv_ms_code.getInputValue())
                    }
                }
            }

        }
    }

    interface Listener {
        fun onClose()
        fun onCommit(data: ELogin, code: String)
        fun onReSendCode(data: ELogin)
    }

    fun setListener(listener: Listener): WisdomAuthenticationDialog {
        this.mListener = listener
        return this
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initView()

    }

    override fun getDialogTag(): String = "WisdomAuthenticationDialog"

    override fun getDialogLayout(): Int = R.layout.wisdom_authentication_dialog

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun dismiss() {
        // Stopping the timer after closing keeps the countdown from updating a dialog that is no
        // longer shown.
        super.dismiss()
        try {
            if (disposable != null) {
                if (disposable?.isDisposed == false) {
                    disposable?.dispose()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showDialog(activity: FragmentActivity) {
        show(activity)
        var tv_msg_code = getView()!!.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)
        // The same instance can be shown again, so leftover input from an earlier showing is
        // cleared before the countdown starts.
        if (!TextUtils.isEmpty(tv_msg_code?.getInputValue())) {
            getView()!!.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.clearText()
        }

        countTime()
    }

    fun showDialog(activity: Fragment) {
        show(activity)
        var tv_msg_code = getView()!!.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)
        if (!TextUtils.isEmpty(tv_msg_code?.getInputValue())) {
            getView()!!.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.clearText()
        }

        countTime()
    }

    private fun countTime() {
        if (disposable != null) {
            // Disposing the old subscription first keeps two countdowns from writing to the resend
            // text at once.
            disposable?.dispose()
        }
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map { t -> COUNT_TIME - t.toInt() }
                .take((COUNT_TIME + 1).toLong())
                .subscribe(object : Observer<Int> {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                        // This sets the starting text and disables resend before the first tick,
                        // which arrives at once with 120.
                        getView()!!.findViewById<TextView>(R.id.tv_msg_code)?.setText(COUNT_TIME.toString() + "秒后重新获取短信验证码")
                        getView()!!.findViewById<TextView>(R.id.tv_msg_code)?.isEnabled = false
                        getView()!!.findViewById<TextView>(R.id.tv_msg_code)?.setTextColor(Color.parseColor("#999999"))
                    }

                    override fun onNext(integer: Int) {
                        getView()!!.findViewById<TextView>(R.id.tv_msg_code)?.setText("(" + integer + "s)后重新获取短信验证码")
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                        // When the countdown ends, the resend text becomes clickable again and
                        // turns blue.
                        getView()!!.findViewById<TextView>(R.id.tv_msg_code)?.setText("重新获取短信验证码")
                        getView()!!.findViewById<TextView>(R.id.tv_msg_code)?.isEnabled = true
                        getView()!!.findViewById<TextView>(R.id.tv_msg_code)?.setTextColor(Color.parseColor("#3C75ED"))
                    }

                })
    }


    private fun initView() {
        getView()!!.findViewById<ImageView>(R.id.img_close).setOnClickListener(onClickListener)
        getView()!!.findViewById<WisdomVerifyCodeView>(R.id.verify_code_view)?.setListener(object : WisdomVerifyCodeView.Listener {
            override fun autoCommit(inputText: String, isFull: Boolean) {
                // The code view reports whether the code is complete, and the commit button
                // follows that flag.
                getView()!!.findViewById<TextView>(R.id.btn_commit).isEnabled = isFull
            }
        })
        getView()!!.findViewById<TextView>(R.id.btn_commit).setOnClickListener(onClickListener)
        // Commit starts disabled until the code view first reports a complete code.
        getView()!!.findViewById<TextView>(R.id.btn_commit).isEnabled = false
        getView()!!.findViewById<TextView>(R.id.tv_msg_code)?.setOnClickListener(onClickListener)
    }

    companion object {

        /**
         * Countdown length in seconds; the take count is one more so that 0 is shown.
         */
        private val COUNT_TIME = 120
    }

}
