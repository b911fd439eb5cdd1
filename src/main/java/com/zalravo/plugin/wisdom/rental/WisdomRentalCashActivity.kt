/*
 * Transfers an entered amount out of the available balance passed in at launch to a bank card
 * picked from the list the view model loads. The view model answers through the @LiveDataMatch
 * methods, so one transfer runs as a chain of callbacks. Submit looks up the location, then
 * requests a system time of type "1", then calls applyDepositNoHUE. Its success opens a password
 * dialog, which requests a system time of type "2" and then calls confirmDeposit, whose success
 * opens the result screen. mRspBank, city and the text in etMoney are shared state read at later
 * steps, so changing them mid-flow changes what is sent.
 */
package com.zalravo.plugin.wisdom.rental

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomFamilyX5WebActivity
import com.zalravo.plugin.wisdom.bank.req.RspQueryRelativeParent
import com.zalravo.plugin.wisdom.cash.WisdomCashSuccessActivity
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.postdata.RxCashSuccess
import com.zalravo.plugin.wisdom.rental.modle.WisdomRentalCashModle
import com.zalravo.plugin.wisdom.req.cash.ReqRentalApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.RspCashCount
import com.zalravo.plugin.wisdom.req.cash.RspRentalApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.RspWisdomCashTime
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.scancash.req.ReqCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.RspCashConfirmDeposit
import com.zalravo.plugin.wisdom.widget.InputPwdDialog
import com.zalravo.plugin.wisdom.widget.SelectBankDialog
import java.util.Date

class WisdomRentalCashActivity : AbstractLifecycleActivity<WisdomRentalCashModle>(),
    View.OnClickListener, SelectBankDialog.OnClickSubmitListener {

    companion object {
        /**
         * The extra key "accountMoney" must match the one read in onCreate; a null or empty value
         * shows as 0.00 and makes isOK return false.
         */
        fun startContentUI(context: Context, accoutMoney: String) {
            Intent(context, WisdomRentalCashActivity::class.java).let {
                it.putExtra("accountMoney", accoutMoney)
                context.startActivity(it)
            }
        }
    }

    /**
     * Set on the first tap on the bank row and never cleared, so from then on every bank list
     * result opens the selection dialog instead of picking a default card.
     */
    private var showBankDialog = false

    private val ivBankLogo by lazy {
        findViewById<ImageView>(R.id.iv_bank_logo)
    }

    private val tvBankChanle by lazy {
        findViewById<TextView>(R.id.tv_bank_chanle)
    }

    private val tvBankDetail by lazy {
        findViewById<TextView>(R.id.tv_bank_detail)
    }

    private val rlSelectBank by lazy {
        findViewById<RelativeLayout>(R.id.rl_select_bank)
    }

    private val etMoney by lazy {
        findViewById<EditTextCloseView>(R.id.et_money)
    }

    private val tvAccountMoney by lazy {
        findViewById<TextView>(R.id.tv_account_money)
    }

    private val ivBankType by lazy {
        findViewById<ImageView>(R.id.iv_bank_type)
    }

    private val tvCommit by lazy {
        findViewById<TextView>(R.id.tv_commit)
    }

    private val customerLayout by lazy {
        findViewById<WisdomHomeBottomLayout>(R.id.customer_layout)
    }
    private var accountMoney = "" //可用余额
    /**
     * Starts as an empty RspBankList; while its cid is empty no card counts as chosen, and isOK
     * refuses to submit.
     */
    private var mRspBank = RspBankList()

    private val tvCashDescription by lazy {
        findViewById<TextView>(R.id.tvCashDescription)
    }

    private val tvBankNoXiey by lazy {
        findViewById<TextView>(R.id.tv_bank_noxiey)
    }
    private val tvCashCount by lazy {
        findViewById<TextView>(R.id.tv_cash_count)
    }

    /**
     * Written in the location callback just before the type "1" system time request, so the apply
     * request carries the city of the latest submit, or an empty string when no location came
     * back.
     */
    private var city = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_rental_cash_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        accountMoney = intent.getStringExtra("accountMoney") ?: ""
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so the remaining count also updates after returning from
        // other screens such as the password check.
        viewModel?.queryCashCount()
    }

    private fun initData() {
        tvAccountMoney.text =
            "可用余额" + (if (accountMoney.isEmpty()) "0.00" else accountMoney) + "元"
        viewModel?.getBankData()
    }

    private fun initView() {
        customerLayout.setOnClickCustomerServiceListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
        tvCommit.setOnClickListener(this)
        tvCashDescription.setOnClickListener(this)
        rlSelectBank.setOnClickListener(this)
        tvBankNoXiey.setOnClickListener(this)
        etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Re-validates on each edit so the enabled state of tvCommit follows the typed
                // amount.
                isOK()
            }

        })
    }


    //转出成功
    @RxBusEvent(from = "转出成功")
    fun onCashSuccess(success: RxCashSuccess) {
        if (success.isSuccess()) {
            finish()
        }
    }

    @LiveDataMatch
    fun onQueryBankListSuccess(data: PageList<RspBankList>?) {
        if (data == null) {
            return
        }
        var rootArray = data.rootArray
        // While showBankDialog is false a card is chosen automatically; after a tap on the bank
        // row the list goes to SelectBankDialog, whose choice comes back through
        // onClickSubmitListener.
        if (showBankDialog) {
            SelectBankDialog(this, rootArray, this).show(rlSelectBank)
        } else {
            if (rootArray?.size ?: 0 > 0) {
                rootArray?.let {
                    for (i in it) {
                        // Every card with isDefault "1" is shown in turn, so with several defaults
                        // the last one in the list wins.
                        if (TextUtils.equals(i.isDefault, "1")) {
                            mRspBank = i
                            showBankData(i)
                        }
                    }
                    // With no default found the first card is used; the size check above
                    // guarantees it exists.
                    if (TextUtils.isEmpty(mRspBank.cid)) {
                        mRspBank = it[0]
                        showBankData(mRspBank)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_commit -> {
                UtilSoftKeyboard.hide(v)
                // Submit only starts the location lookup; the request itself is sent from the
                // location callback.
                getLocation()
            }
            R.id.rl_select_bank -> {
                showBankDialog = true //之后返回银行卡列表时弹出选择框
                viewModel?.getBankData()
            }
            R.id.tvCashDescription -> {
                // The current time in the _t parameter gives each opening a distinct URL; the
                // route after # depends on whether the logged-in user's relation isBoss.
                val date = Date()
                if (CommServer.getUserServer().login.relation.isBoss) {
                    X5WebActivity.start(
                        this, (
                            HttpURLConfig.getWebUrl() + "/form_h5/order/index.html?_t=" + date.time + "#/moneyTransfer"
                            ), "车老板资金转出流程"
                    )
                } else {
                    X5WebActivity.start(
                        this, (
                            HttpURLConfig.getWebUrl() + "/form_h5/order/index.html?_t=" + date.time + "#/drawingHelp"
                            ), "资金转出流程"
                    )
                }
            }
            R.id.tv_bank_noxiey -> {
                // The answer arrives in onQueryRelativeSuccess, which opens the relative card
                // page.
                viewModel?.queryRelative()
            }
        }
    }

    override fun onClickSubmitListener(data: RspBankList) {
        mRspBank = data
        showBankData(data)
    }

    private fun showBankData(data: RspBankList) {
        // isSelf "0" shows tvBankNoXiey and ivBankType; any other value, null included, hides
        // both.
        if (TextUtils.equals("0", data.isSelf)) {
            tvBankNoXiey.visibility = View.VISIBLE
            ivBankType.visibility = View.VISIBLE
        } else {
            tvBankNoXiey.visibility = View.GONE
            ivBankType.visibility = View.GONE
        }
        tvBankChanle.text = data.bankName
        val bankNumber = data.bankCardNo
        // Example: bankCardNo "123456789" shows "尾号6789" followed by cardType; numbers of four
        // characters or fewer leave tvBankDetail with its previous text.
        if (!TextUtils.isEmpty(bankNumber) && bankNumber!!.length > 4) {
            val substring = bankNumber.substring(bankNumber.length - 4)
            tvBankDetail.text = "尾号" + substring + data.cardType
        }
        // The logo loads only when backgroundColor is non-empty, even though the URL comes from
        // the logo field.
        if (!TextUtils.isEmpty(data.backgroundColor)) {
            ImgUtil.loadViewUrl(ivBankLogo, HttpURLConfig.getUrlImage(data.logo))
        }

    }

    @LiveDataMatch
    fun onDepositNoHUESuccess(data: RspRentalApplyDepositNoHUE) {
        // The password and the authToken from this response go into the second system time
        // request; type "2" routes onSysTimeSuccess to confirmDeposit.
        InputPwdDialog(this) { keyPwd ->
            val rspWisdomCashTime = RspWisdomCashTime().let {
                it.optionPwd = keyPwd
                it.optionTimeType = "2"
                it.authToken = data.authToken
                it
            }
            viewModel?.getSystemTime(rspWisdomCashTime)
        }.show(rlSelectBank)
    }

    @LiveDataMatch
    fun onConfirmDepositSuccess(data: RspCashConfirmDeposit) {
        WisdomCashSuccessActivity.startContentUI(this, data)
        finish()
    }

    @LiveDataMatch
    fun onSysTimeSuccess(data: RspWisdomCashTime) {
        // The branch follows optionTimeType on the returned object: "1", set by getLocation, sends
        // the apply request with checkAuditFlag "1"; any other value sends confirmDeposit with the
        // password hashed by Md5Util.mmd5.
        if (TextUtils.equals("1", data.optionTimeType)) {
            ReqRentalApplyDepositNoHUE().let {
                it.cardId = data.cid
                // The amount is read from etMoney when the time arrives, not when submit was
                // tapped.
                it.depositMoney = etMoney.text.toString().trim()
                it.checkAuditFlag = "1"
                it.city = city
                it.systemTime = data.currentTimeInterval
                viewModel?.applyDepositNoHUE(it)
            }
        } else {
            ReqCashConfirmDeposit().let {
                it.depositPwd = Md5Util.mmd5(data.optionPwd)
                it.token = data.authToken
                it.systemTime = data.currentTimeInterval
                viewModel?.confirmDeposit(it)
            }
        }
    }

    @LiveDataMatch
    fun onQueryRelativeSuccess(data: RspQueryRelativeParent) {
        val dto = data.dto
        // Builds the page URL from five dto fields appended as query parameters.
        WisdomFamilyX5WebActivity.start(
            this,
            HttpURLConfig.getWebUrl() + "/form_h5/documents/relatives_card_turn_out.html?reason=" + dto.cause + "&relativeName=" + dto.bindName + "&relativeInfo=" + dto.relative + "&relativeBank=" + dto.remark1 + "&relativeCard=" + dto.bindBankNo
        )
    }

    /**
     * 验证数据是否正常可以提交
     */
    private fun isOK(): Boolean {
        // An empty cid or balance returns false without touching tvCommit; the later failures also
        // disable the button.
        if (TextUtils.isEmpty(mRspBank.cid)) {
            return false
        }
        if (accountMoney.isEmpty()) {
            return false
        }
        var balance = accountMoney
        val parseDouble = balance.toDouble()
        val moneyStr = etMoney.text.toString().trim()
        if (moneyStr.isEmpty()) {
            tvCommit.isEnabled = false
            return false
        }
        var money = 0.00
        try {
            money = moneyStr.toDouble()
        } catch (e: Exception) {
        }
        if (money <= 0) {
            tvCommit.isEnabled = false
            return false
        }
        // Example: balance "100.50" and input "150" give 150.0 > 100.5, so the button is disabled;
        // input "100.50" equals the balance and is allowed.
        if (money > parseDouble) {
            tvCommit.isEnabled = false
            return false
        }
        tvCommit.isEnabled = true
        return true
    }

    //获取定位信息
    private fun getLocation() {
        LocationUtil.getSingleLocationClient(this) { location ->
            city = location?.city ?: ""
            var sysTime = RspWisdomCashTime().let {
                // Type "1" together with the chosen card's cid makes onSysTimeSuccess send the
                // apply request.
                it.optionTimeType = "1"
                it.cid = mRspBank.cid
                it
            }
            viewModel?.getSystemTime(sysTime)
        }
    }

    /**
     * 超出限额
     */
    @LiveDataMatch
    fun onCashMoneyOverLoad(req: ReqRentalApplyDepositNoHUE) {
        var dialogBuilder = DialogBuilder()
        dialogBuilder.setMessage(req.msg)
        dialogBuilder.setTitle("提示")
        // "继续转出" resends the same request object with checkAuditFlag "0"; "调整金额" only dismisses,
        // so the user can edit the amount and submit again.
        dialogBuilder.setOKTextListener("继续转出") { di, i ->
            di.dismiss()
            req.checkAuditFlag = "0"
            viewModel?.applyDepositNoHUE(req)
        }
        dialogBuilder.setCancelTextListener("调整金额") { di, _ ->
            di.dismiss()
        }
        showDialog(dialogBuilder)
    }

    /**
     * 查询剩余次数
     */
    @LiveDataMatch
    fun onQueryCashCountSuccess(count: RspCashCount) {
        var builder = SpannableStringBuilder()
        var string = SpannableString("当日剩余转出次数为")
        // Example: cashCount 3 makes a one-character span from 0 to 1 colored #ff602e between the
        // fixed prefix and suffix.
        var string1 = SpannableString(count.cashCount.toString())
        string1.setSpan(
            ForegroundColorSpan(Color.parseColor("#ff602e")),
            0,
            count.cashCount.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        var string2 = SpannableString("次")
        builder.append(string).append(string1).append(string2)
        tvCashCount.text = builder
    }

    /**
     * 密码错误
     */
    @LiveDataMatch
    fun onPassWordError(msg: String?) {
        var dialogBuilder = DialogBuilder()
        dialogBuilder.setMessage(msg)
        dialogBuilder.setTitle("提示")
        dialogBuilder.setOKText("重试")
        // The listener set through setViewListener dismisses and opens the line server; the cancel
        // button instead opens WisdomCheckMobileActivity with "2".
        dialogBuilder.setViewListener { di, i ->
            di.dismiss()
            AMainServer.getPluginServer().openLineServer(this)
        }
        dialogBuilder.setCancelTextListener("忘记密码") { di, i ->
            di.dismiss()
            WisdomCheckMobileActivity.startContentUI(this, "2")
        }
        showDialog(dialogBuilder)
    }
}
