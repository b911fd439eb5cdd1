/*
 * Shows a locked, prefilled phone number and an SMS code field so the user can delete a primary
 * member, then hands off to UserEditPhoneTwoActivity. Send-code taps go from VerificationCodeUtil
 * through the view model to an image-captcha dialog, and then to sendVerifyCode, whose result
 * comes back to the countdown views through onSendCode. The submit button is enabled only while
 * both fields hold text. onClick checks the input again before calling
 * delPrimaryMemberWithCalibration. The @LiveDataMatch methods show the success or failure dialogs.
 */
package com.zalravo.user.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.request.ReqSendCode
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.VerificationCodeUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.ImageCodeDialog
import com.zalravo.comm.widget.RxTimeCountView
import com.zalravo.user.info.model.UserEditPhoneModel

class CancelMemberActivity : AbstractLifecycleActivity<UserEditPhoneModel>(), View.OnClickListener, TextWatcher {
    private var codeUtil: VerificationCodeUtil? = null

    private var codeType = "1"
    /**
     * Read from the launching intent and passed on to UserEditPhoneTwoActivity when deletion
     * succeeds.
     */
    var userIdFindAccount: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cancel_member_activity)
        UtilStatus.initStatus(this, -1)
        initView()
        (findViewById<View>(R.id.etPhone) as EditTextCloseView).addTextChangedListener(this)
        (findViewById<View>(R.id.etCode) as EditTextCloseView).addTextChangedListener(this)
        (findViewById<View>(R.id.btCancel) as Button).setOnClickListener(this)

        UtilRxView.clicks(findViewById<View>(R.id.btCancel) as Button, 1000)
    }

    private fun initView() {
        val phone = intent.getStringExtra("phone");
        // If the extra is absent, calling toString() on the null value stores the text "null"
        // rather than an empty string.
        userIdFindAccount = intent.getStringExtra("userIdFindAccount").toString()
        (findViewById<View>(R.id.etPhone) as EditTextCloseView).setText(phone)
        (findViewById<View>(R.id.etPhone) as EditTextCloseView).isEnabled = false
        // The callbacks let the helper read the phone and surface toasts, and they route each code
        // request through the image-captcha step instead of sending it directly.
        codeUtil = VerificationCodeUtil("4", object : VerificationCodeUtil.IOnCallback {
            override fun getPhone(): String {
                return (findViewById<View>(R.id.etPhone) as EditTextCloseView).text.toString()
            }

            override fun onClickCode(req: ReqSendCode) {
                codeType = req.type
                // Set on the request before it reaches the view model, so every code request sent
                // from this screen carries it.
                req.plateFormType = "-1"
                viewModel.showImageVerifyCode(req)
            }

            override fun showToast(toast: CharSequence) {
                showDialogToast(toast)
            }
        }).build(
                findViewById<View>(R.id.tvSendCode) as RxTimeCountView,
                findViewById<View>(R.id.tvVoiceTime) as RxTimeCountView,
                findViewById<View>(R.id.lyVoice) as LinearLayout)
    }

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        // Either field empty disables the button, e.g. phone "138…" with code "" gives isEmpty =
        // true, so the button is disabled.
        val isEmpty = TextUtils.isEmpty((findViewById<View>(R.id.etPhone) as EditTextCloseView).text.toString()) || TextUtils.isEmpty((findViewById<View>(R.id.etCode) as EditTextCloseView).text.toString())
        (findViewById<View>(R.id.btCancel) as Button).isEnabled = isEmpty.not()
    }

    @LiveDataMatch
    fun onSendCode(result: Boolean, result1: String?) {
        // Guards against a result arriving before initView has built the helper.
        if (codeUtil != null) {
            codeUtil?.onSendCodeResult(result, result1)
        }
    }

    @LiveDataMatch
    fun onShowImageVerifyCode(req: ReqSendCode) {
        val phone = (findViewById<View>(R.id.etPhone) as EditTextCloseView).text.toString()
        // The code typed into the captcha dialog is attached to the same request, and the request
        // is then sent; its outcome returns through onSendCode.
        ImageCodeDialog(this, phone) { dialog, code ->
            req.imageCode = code
            viewModel.sendVerifyCode(req)
        }.show()
    }

    @LiveDataMatch
    fun onDelPrimaryMemberWithCalibrationSuccess() {
        showSuccessDialog()
    }

    @LiveDataMatch
    fun onDelPrimaryMemberWithCalibrationError(result: String) {
        showFailDialog(result)
    }

    private fun showSuccessDialog() {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("注销成功")
        dialogBuilder.setMessage("请继续绑定新手机号")
        dialogBuilder.setCancelable(false)
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setOKTextListener("返回继续修改") { dlg: DialogBuilder.DialogInterface, which: Int ->
            dlg.dismiss()
            // Passes the logged-in account's mobile, or "" when there is no login, not the number
            // shown in this screen.
            UserEditPhoneTwoActivity.start(this, CommServer.getUserServer().login?.mobile
                    ?: "", "", "1", "4", userIdFindAccount)
            // Closes this screen so going back from the next screen does not return here.
            finish()
        }
        showDialog(dialogBuilder)
    }

    private fun showFailDialog(str: String) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setMessage(str)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setHideCancel(true)
        // Only dismisses the dialog, leaving the user on this screen to retry.
        dialogBuilder.setOKTextListener("我知道了") { dlg: DialogBuilder.DialogInterface, which: Int -> dlg.dismiss() }
        showDialog(dialogBuilder)
    }

    override fun onClick(view: View?) {
        val phone = (findViewById<View>(R.id.etPhone) as EditTextCloseView).text.toString()
        if (TextUtils.isEmpty(phone)) {
            showDialogToast("请输入手机号")
            return
        }
        val code = (findViewById<View>(R.id.etCode) as EditTextCloseView).text.toString()
        if (TextUtils.isEmpty(code)) {
            showDialogToast("请输入验证码")
        } else if (code.length < 6) {
            showDialogToast("请输入正确的验证码")
        } else {
            viewModel.delPrimaryMemberWithCalibration(phone, code, "1")
        }
    }

    companion object {
        @JvmStatic
        fun startContentUI(context: Context, phone: String, userIdFindAccount: String) {
            val intent = Intent(context, CancelMemberActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("userIdFindAccount", userIdFindAccount)
            context.startActivity(intent)
        }
    }
}
