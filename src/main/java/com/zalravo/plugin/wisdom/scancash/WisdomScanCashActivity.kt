/*
 * Runs a screen that confirms or cancels a cash deposit identified by a scanned QR code. Every
 * server action first fetches the server time, and onSysTimeSuccess then uses systemType to load
 * the deposit details, confirm the deposit with a hashed payment password, or cancel it. The
 * view-model reports results through the @LiveDataMatch methods, which fill the views, show
 * dialogs or close the screen. The RspCashData from the query supplies the authToken that the
 * confirm and cancel requests send, so those requests rely on an earlier successful query. If the
 * device must be re-bound, an SMS code is sent and then checked through WisdomAuthenticationDialog
 * before the screen closes.
 */
package com.zalravo.plugin.wisdom.scancash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.location.AMapLocation
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECommTime
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.WisdomBaseActivity
import com.zalravo.plugin.wisdom.cash.WisdomCashSuccessActivity
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog
import com.zalravo.plugin.wisdom.scancash.modle.ScanCashModle
import com.zalravo.plugin.wisdom.scancash.req.ReqCashCancleDeposit
import com.zalravo.plugin.wisdom.scancash.req.ReqCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.scancash.req.RspCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.RspCashData
import com.zalravo.plugin.wisdom.widget.InputPwdDialog

class WisdomScanCashActivity : WisdomBaseActivity<ScanCashModle>(), View.OnClickListener {

    private val tvCashMoney: TextView by lazy {
        findViewById(R.id.tv_cash_money)
    }

    private val tvUserName: TextView by lazy {
        findViewById(R.id.tv_user_name)
    }

    private val tvBankChanle: TextView by lazy {
        findViewById(R.id.tv_bank_chanle)
    }

    private val tvBankNumber: TextView by lazy {
        findViewById(R.id.tv_bank_number)
    }

    private val tvTime: TextView by lazy {
        findViewById(R.id.tv_time)
    }

    private val tvRight: TextView by lazy {
        findViewById(R.id.tv_right)
    }

    private val tvLeft: TextView by lazy {
        findViewById(R.id.tv_left)
    }

    /**
     * Container for the deposit details. It is shown after a query succeeds or fails and hidden
     * when the device must be re-bound.
     */
    private val view1: ConstraintLayout by lazy {
        findViewById(R.id.view1)
    }

    private val ivColse:ImageView by lazy {
        findViewById(R.id.ivColse)
    }

    //授权提示框
    private lateinit var wisdomAuthenticationDialog: WisdomAuthenticationDialog


    /**
     * Replaced by onQuerySuccess. Until a query succeeds, confirm and cancel send the authToken of
     * this freshly built object.
     */
    private var rspCashData: RspCashData = RspCashData()

    /**
     * Chooses what onSysTimeSuccess does with the fetched time: "1" queries the deposit, "2"
     * confirms it with pwd, and "3" cancels it. It starts at "1", so the first time fetch from
     * initData loads the deposit.
     */
    private var systemType = "1"
    /**
     * Sent as the cancel reason. The left button sets "1"; the close icon and the back key set
     * "2".
     */
    private var operationType = "0"

    //支付密码
    private var pwd = ""

    //城市
    private var city = ""

    override fun getLayout(): Int {
        return R.layout.scan_cash_activity
    }

    /**
     * The dialog is created here, before any callback uses it, because reading the lateinit field
     * earlier would throw.
     */
    override fun initData() {
        wisdomAuthenticationDialog = WisdomAuthenticationDialog()
        viewModel?.getSystemTime()
    }

    override fun bindView(v: Bundle?) {
        tvRight.setOnClickListener(this)
        tvLeft.setOnClickListener(this)
        ivColse.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_left -> {
                systemType = "3"
                operationType = "1"
                viewModel?.getSystemTime()
            }

            R.id.ivColse -> {
                systemType = "3"
                operationType = "2"
                viewModel?.getSystemTime()
            }

            R.id.tv_right -> {
                // systemType and pwd change only when the password dialog returns a value. If the
                // dialog returns nothing, state stays as it was and no request is sent.
                InputPwdDialog(this) {
                    systemType = "2"
                    pwd = Md5Util.mmd5(it)
                    viewModel?.getSystemTime()
                }.show(tvLeft)
            }
        }
    }

    @LiveDataMatch
    open fun onQuerySuccess(data: RspCashData) {
        ViewUtil.setVisible(view1, true)
        rspCashData = data
        // The amount is shown with "转出" in front of it, for example "转出100".
        tvCashMoney.text = "转出" + data.depositMoney
        tvUserName.text = data.depositName
        tvBankChanle.text = data.depositBankName
        tvBankNumber.text = data.depositBankCardNumber
        tvTime.text = data.depositTime
    }

    @LiveDataMatch
    open fun onQueryError(msg: String) {
        ViewUtil.setVisible(view1, true)
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setMessage(msg)
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setOKTextColor("知道了", R.color.color_5086fc)
        // A failed query leaves the screen unusable, so acknowledging the error closes it.
        dialogBuilder.setOkListener { dialog, i ->
            dialog.dismiss()
            finish()
        }
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    open fun onReplaceEquipment(msg: String) {
        // Details stay hidden because the deposit cannot go ahead on an unbound device.
        ViewUtil.setVisible(view1, false)
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setMessage(msg)
        dialogBuilder.setCancelTextColor("关闭", R.color.color_5086fc)
        dialogBuilder.setOKTextColor("立即绑定", R.color.color_5086fc)
        dialogBuilder.setOkListener { dialog, i ->
            dialog.dismiss()
            // The SMS is sent only after the isLogin check passes and only if the user server
            // returns a non-null login.
            isLogin(this) {
                CommServer.getUserServer().login?.let { viewModel?.sendAuthenticationSMS(it) }
            }
        }
        dialogBuilder.setCancelListener { dialog, i ->
            dialog.dismiss()
            finish()
        }
        showDialog(dialogBuilder)
    }


    private fun getLocation(data: ECommTime) {
        LocationUtil.getSingleLocationClient(
            this
        ) { location: AMapLocation? ->
            city = if (location == null) "" else location.city
            // The QR code comes from the extra set by startUI, or an empty string if it is
            // missing.
            viewModel?.getCashData(intent.getStringExtra("cashQrcode") ?: "", data.time, city)
        }
    }

    @LiveDataMatch
    open fun onCashSuccess(data: BaseRsp<RspCashConfirmDeposit>) {
        if (data.success()) {
            // A successful response with no body still opens the success screen, using a
            // default-built result.
            val rspCashConfirmDeposit = data.data ?: RspCashConfirmDeposit()
            WisdomCashSuccessActivity.startContentUI(
                this,
                rspCashConfirmDeposit
            )
            finish()
        } else if (TextUtils.equals(data.data?.resultCode, "PA109")) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setTitle("提示")
            dialogBuilder.setMessage(data.msg)
            dialogBuilder.setViewListener { dialog, i ->
                dialog.dismiss()
                // 联系客服
                AMainServer.getPluginServer().openLineServer(this)
                finish()
            }
            dialogBuilder.setCancelTextListener("忘记密码") { dialog, i ->
                dialog.dismiss()
                WisdomCheckMobileActivity.startContentUI(this, "2")
                finish()
            }
            dialogBuilder.setOKTextListener("重试") { dialog, i ->
                dialog.dismiss()
                InputPwdDialog(this) {
                    systemType = "2"
                    pwd = Md5Util.mmd5(it)
                    viewModel?.getSystemTime()
                }.show(tvLeft)
            }
            showDialog(dialogBuilder)
        } else {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setTitle("提示")
            dialogBuilder.setMessage(data.msg)
            dialogBuilder.setHideCancel(true)
            dialogBuilder.setOKTextColor("知道了", R.color.color_5086fc)
            dialogBuilder.setOkListener { dialog, i ->
                dialog.dismiss()
                finish()
            }
            showDialog(dialogBuilder)
        }
    }


    @LiveDataMatch(tag = "新设备认证短信发送成功")
    open fun onSendAuthenticationCodeSuccess(login: ELogin) {
        // The listener is set again on each successful send. The dialog is shown only when it is
        // not already visible, so a resend does not open a second copy.
        wisdomAuthenticationDialog.setListener(object :
            WisdomAuthenticationDialog.Listener {
            override fun onReSendCode(data: ELogin) {
                viewModel?.sendAuthenticationSMS(data)
            }

            override fun onCommit(data: ELogin, code: String) {
                // The code is checked with fixed values: moduleType "13", verifyCodeType "1", and
                // the mobile from the login.
                val req = ReqWisdomAuthenticaton()
                req.verifyCode = code
                req.moduleType = "13"
                req.verifyCodeType = "1"
                req.mobile = data.mobile
                viewModel?.checkAuthenticationCode(req)
            }

            override fun onClose() {
                finish()
            }
        })
        if (!wisdomAuthenticationDialog.isVisible) {
            wisdomAuthenticationDialog.showDialog(this)
        }
    }

    @LiveDataMatch(tag = "验证设备验证码成功")
    open fun onCheckAuthenticationCodeSuccess() {
        // After the device is verified, the screen closes rather than reloading the deposit.
        wisdomAuthenticationDialog.dismiss()
        finish()
    }

    @LiveDataMatch
    open fun onSysTimeSuccess(data: ECommTime) {
        // These checks are separate ifs, but systemType holds one value, so at most one branch
        // runs. Any other value does nothing.
        if (TextUtils.equals("1", systemType))//位置接口
            getLocation(data)
        if (TextUtils.equals("2", systemType)) {
            // The confirm request carries the hashed password, the token from the last query, and
            // the server time just fetched.
            viewModel?.doCash(ReqCashConfirmDeposit().also {
                it.depositPwd = pwd
                it.token = rspCashData.authToken
                it.systemTime = data.time
            })
        }
        if (TextUtils.equals(
                "3",
                systemType
            )
        )
            // The cancel request sends operationType as the reason, for example "2" after the back
            // key.
            viewModel?.cancelDeposit(ReqCashCancleDeposit().also {
                it.token = rspCashData.authToken
                it.systemTime = data.time
                it.reason = operationType
            })
    }

    @LiveDataMatch
    open fun onSysTimeError(msg: String) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示")
        dialogBuilder.setMessage(msg)
        dialogBuilder.setHideCancel(false)
        dialogBuilder.setOKTextColor("知道了", R.color.color_5086fc)
        dialogBuilder.setOkListener { dialog, i ->
            dialog.dismiss()
            finish()
        }
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    open fun onCancelDepositSuccess(msg: String) {
        // The screen closes whatever the outcome of the cancel request.
        showToast(msg)
        finish()
    }

    @LiveDataMatch
    open fun onCancelDepositError(msg: String) {
        showToast(msg)
        finish()
    }


    /**
     * The back key does not close the screen directly. It cancels with reason "2" and returns true
     * to consume the event, and the screen closes when the cancel result arrives.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            systemType = "3"
            operationType = "2"
            viewModel?.getSystemTime()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * The QR code passed here is read back in getLocation under the same "cashQrcode" key.
         */
        fun startUI(context: Context, cashQrcode: String) {
            val intent = Intent(context, WisdomScanCashActivity::class.java)
            intent.putExtra("cashQrcode", cashQrcode)
            context.startActivity(intent)
        }
    }
}
