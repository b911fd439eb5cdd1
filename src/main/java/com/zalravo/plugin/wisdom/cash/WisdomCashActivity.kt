/*
 * Runs the fund transfer-out screen: it picks a bank card and, when multiAccountFlag is set, a
 * sub-account, then checks the typed amount against the balance the view model returns. LiveData
 * results come back through the @LiveDataMatch methods and drive a fixed chain: debt check, then
 * location, then system time (type "1"), then applyDepositNoHUE. After that come the password
 * dialog, system time (type "2"), confirmDeposit and the success screen. mRspBank,
 * rspWisdomCutAccount, accountBalanceMoney and city are filled in along the way and read by the
 * later requests, so every step depends on the ones before it.
 */
package com.zalravo.plugin.wisdom.cash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.account.WisdomCutAccountCashActivity
import com.zalravo.plugin.wisdom.account.req.RspQueryAccountBooksAllV2
import com.zalravo.plugin.wisdom.account.req.RspWisdomCutAccountV1
import com.zalravo.plugin.wisdom.bank.WisdomFamilyX5WebActivity
import com.zalravo.plugin.wisdom.bank.req.RspQueryRelativeParent
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout
import com.zalravo.plugin.wisdom.modle.cash.WisdomCashModle
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.postdata.RxCashSuccess
import com.zalravo.plugin.wisdom.req.ReqCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.req.cash.ReqApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.RspApplyDepositNoHUE
import com.zalravo.plugin.wisdom.req.cash.RspCashCount
import com.zalravo.plugin.wisdom.req.cash.RspQueryDepositMoney
import com.zalravo.plugin.wisdom.req.cash.RspWisdomCashTime
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.scancash.req.ReqCashConfirmDeposit
import com.zalravo.plugin.wisdom.scancash.req.RspCashConfirmDeposit
import com.zalravo.plugin.wisdom.widget.InputPwdDialog
import com.zalravo.plugin.wisdom.widget.SelectBankDialog
import com.zalravo.plugin.wisdom.widget.WisdomCheckCustomerTotalDebtDialog
import java.util.Date

/**
 * 资金转出
 */


class WisdomCashActivity : AbstractLifecycleActivity<WisdomCashModle>(), View.OnClickListener, SelectBankDialog.OnClickSubmitListener {
    /**
     * Holds the intent extra key for the multi-account flag, which the multiAccountFlag property
     * reads back through the same constant.
     */
    companion object {
        private const val MULTI_ACCOUNT_FLAG = "multiAccountFlag"

        /**
         * Starts this screen with the balance text under "accoutMoney" and the multi-account flag;
         * the shown code never reads "accoutMoney" back.
         */
        fun startContentUI(context: Context, accoutMoney: String, multiAccountFlag: Boolean) {
            context.startActivity(Intent(context, WisdomCashActivity::class.java).apply {
                putExtra("accoutMoney", accoutMoney)
                putExtra(MULTI_ACCOUNT_FLAG, multiAccountFlag)
            })
        }
    }

    private val ivBankLogo by lazy { findViewById<ImageView>(R.id.iv_bank_logo) }
    private val tvBankChanle by lazy { findViewById<TextView>(R.id.tv_bank_chanle) }
    private val tvBankDetail by lazy { findViewById<TextView>(R.id.tv_bank_detail) }
    private val rlSelectBank by lazy { findViewById<RelativeLayout>(R.id.rl_select_bank) }
    private val etMoney by lazy { findViewById<EditTextCloseView>(R.id.et_money) }
    private val tvCommit by lazy { findViewById<TextView>(R.id.tv_commit) }
    private val customerLayout by lazy { findViewById<WisdomHomeBottomLayout>(R.id.customer_layout) }
    /**
     * The chosen card; its cid gates submit and is sent with the first system-time request, and an
     * empty cid means no card has been taken yet.
     */
    private var mRspBank: RspBankList = RspBankList()
    private val iv_bank_type by lazy { findViewById<ImageView>(R.id.iv_bank_type) }
    private val tv_bank_noxiey by lazy { findViewById<TextView>(R.id.tv_bank_noxiey) }
    private val tvCashDescription by lazy { findViewById<TextView>(R.id.tvCashDescription) }
    private val tvCashCount by lazy { findViewById<TextView>(R.id.tv_cash_count) }
    /**
     * Filled by the location callback before the first system-time request, then copied into the
     * apply request and into a retried overload request.
     */
    private var city = ""
    /**
     * Replaced by each deposit-money query; an empty value or "-" blocks submit, and inputMoneyV1
     * skips the check for "-".
     */
    private var accountBalanceMoney: String? = "0.00"         //可转出余额
    /**
     * Read once from the launch intent; it controls whether the sub-account row shows and whether
     * an empty account name blocks input and submit.
     */
    private val multiAccountFlag by lazy { intent.getBooleanExtra(MULTI_ACCOUNT_FLAG, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zalravo.plugin.wisdom.R.layout.wisdom_cash_activity)
        UtilStatus.initStatus(this, -1)
        initView()
        initData()
    }


    /**
     * Loads the card list (showBankDialog is still false, so the default card is applied) and the
     * initial account data.
     */
    private fun initData() {
        getViewModel()?.getBankData()
        getViewModel()?.queryData()
    }

    /**
     * Set either by a single-account response or by the picker result; its subsidiaryId goes into
     * both the apply and confirm requests, and an empty string is sent when it is null.
     */
    private var rspWisdomCutAccount: RspQueryAccountBooksAllV2? = null


    /**
     * 切换主体查询分公司列表
     */
    @LiveDataMatch
    fun onCutAccountSuccess(data: RspWisdomCutAccountV1) {
        val accountList = data.accountList
        // With exactly one sub-account, the row is shown locked with its name and that account's
        // balance is queried at once; with any other count, the row is left enabled so the user
        // must pick one.
        if (accountList.size == 1) {
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.clCompany), true)
            findViewById<ConstraintLayout>(R.id.clCompany).isEnabled = false
            findViewById<TextView>(R.id.tvAccountName).text = accountList[0].shortName

            //选择了分公司,查询可用资金
            rspWisdomCutAccount = accountList[0]
            getViewModel()?.queryDepositMoney(accountList[0].subsidiaryId)

        } else {
            ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.clCompany), true)
            findViewById<ConstraintLayout>(R.id.clCompany).isEnabled = true
        }
    }

    @LiveDataMatch
    fun onQueryDepositMoneySuccess(data: RspQueryDepositMoney) {
        // Stores the new balance before re-checking the current input, so the overrun hint
        // reflects this account rather than the previous one.
        accountBalanceMoney = data.accountBalance
        inputMoneyV1(etMoney.text.toString().trim())

        val span = SpannableStringBuilder()
        val span1 = SpannableString("最大可转出余额")
        val span2 = SpannableString(accountBalanceMoney)
        val span3 = SpannableString("元，")
        val span4 = SpannableString("全部转出")
        // Tapping "全部转出" fills the field with the full balance and re-checks it, so the overrun
        // hint hides.
        span4.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                etMoney.setText(accountBalanceMoney)
                inputMoneyV1(accountBalanceMoney ?: "0.00")
            }

            override fun updateDrawState(ds: TextPaint) {
                //设置不加下划线
                ds.color = Color.parseColor("#5086FC")
            }
        }, 0, span4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Builds text such as "最大可转出余额100.00元，全部转出", where only the last part is clickable.
        span
                .append(span1)
                .append(span2)
                .append(span3)
                .append(span4)
        // LinkMovementMethod is required for the ClickableSpan to receive taps; without it the
        // text is inert.
        val tv = findViewById<TextView>(R.id.tv_money_tips)
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = span
    }

    /**
     * Closes this screen when another screen posts a successful transfer event.
     */
    @RxBusEvent(from = "转出成功")
    fun onCashSuccess(success: RxCashSuccess) {
        if (success.isSuccess) {
            finish()
        }
    }

    @LiveDataMatch
    fun onQueryRelativeSuccess(data: RspQueryRelativeParent) {
        var param = data.dto
        // Opens the relative-card explanation page, passing the cause, bind name, relative, bank
        // remark and bank number from the response as query parameters.
        WisdomFamilyX5WebActivity.start(this, (HttpURLConfig.getWebUrl() + "/form_h5/documents/relatives_card_turn_out.html?reason=" + param.cause + "&relativeName=" + param.bindName
                + "&relativeInfo=" + param.relative + "&relativeBank=" + param.remark1 + "&relativeCard=" + param.bindBankNo))
    }

    /**
     * Marks that the next bank-list result should open the picker instead of applying the default
     * card; it is set only by tapping the bank row.
     */
    private var showBankDialog: Boolean = false

    /**
     * 银行列表查询
     */
    @LiveDataMatch
    fun onQueryBankListSuccess(data: PageList<RspBankList>) {
        val rootArray = data.rootArray
        // When the flag is set, the full list goes to SelectBankDialog and the choice comes back
        // through onClickSubmitListener.
        if (showBankDialog) {
            SelectBankDialog(this, rootArray, this).show(rlSelectBank)
        } else {
            if (!rootArray.isNullOrEmpty()) {
                // Every card marked isDefault "1" is applied in turn, so the last such card in the
                // list wins.
                for (rspBank in rootArray) {
                    if (TextUtils.equals(rspBank.isDefault, "1")) {
                        mRspBank = rspBank
                        showBankData(rspBank)
                    }
                }
                // If no default card set a cid, the first card is used; an empty or null list
                // changes nothing.
                if (TextUtils.isEmpty(mRspBank.cid)) {
                    mRspBank = rootArray[0]
                    showBankData(mRspBank)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 18 matches the one passed when opening WisdomCutAccountCashActivity
                // from the account row.
                18 -> {
                    WisdomCutAccountCashActivity.obtain(data)?.let {
                        this.rspWisdomCutAccount = it
                        findViewById<TextView>(R.id.tvAccountName).text = it.shortName
                        // Hides the arrow once a sub-account is picked; the row keeps its click
                        // listener.
                        ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_arrow), false)
                        //选择了分公司,查询可用资金
                        getViewModel()?.queryDepositMoney(it.subsidiaryId)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the remaining daily transfer count on every resume, but only when isCys is
        // false; a null login or relation skips it, because the null-safe chain yields null, which
        // is not equal to false.
        if (CommServer.getUserServer().login?.relation?.isCys == false) {
            getViewModel()?.queryCashCount()
        }
    }


    private fun initView() {
        customerLayout.setOnClickCustomerServiceListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
        tvCommit.setOnClickListener(this)
        tvCashDescription.setOnClickListener(this)
        tv_bank_noxiey.setOnClickListener(this)
        this.rlSelectBank.setOnClickListener(this)

        // Re-checks the amount on every keystroke so the overrun hint follows the input live.
        etMoney.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                inputMoneyV1(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        // Opens the sub-account picker for result with code 18, which onActivityResult handles.
        findViewById<ConstraintLayout>(R.id.clCompany).setOnClickListener { WisdomCutAccountCashActivity.startContentUI(this, 18) }

        // The account row and its arrow start visible only for multi-account users.
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.clCompany), multiAccountFlag)
        ViewUtil.setVisible(findViewById<ImageView>(R.id.iv_arrow), multiAccountFlag)
    }

    /**
     * Toggles the overrun hint by comparing the input with the balance. With multiAccountFlag set
     * and no account name, it instead shows the "请选择转出账户" toast, and it does so on each call,
     * including each keystroke.
     */
    private fun inputMoneyV1(s: String) {
        //校验分账户名称
        val tvAccountName = findViewById<TextView>(R.id.tvAccountName).text.toString().trim { it <= ' ' }
        if (multiAccountFlag && TextUtils.isEmpty(tvAccountName)) {
            showDialogToast("请选择转出账户")
            return
        }
        val balanceMoney = accountBalanceMoney ?: "0.00"
        var inputMoney = s.trim()
        if (TextUtils.isEmpty(inputMoney)) {
            // Blank input counts as 0.00, which never exceeds a non-negative balance, so clearing
            // the field hides the hint.
            inputMoney = "0.00"
        }
        // A lone "-" in either value stops the check and leaves the hint as it was.
        if (TextUtils.equals("-", inputMoney)) {
            return
        }
        if (TextUtils.equals("-", balanceMoney)) {
            return
        }
        // Input that is not a number, such as "1.2.3", returns early and leaves the hint
        // unchanged.
        val inputValue = inputMoney.toDoubleOrNull() ?: return
        // Example: balance "100.00" with input "150" gives 150.0 > 100.0, so tvOverrun is shown;
        // input "100" hides it.
        if (inputValue > balanceMoney.toDouble()) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvOverrun), true)
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvOverrun), false)
        }
    }

    override fun onClick(v: View) {
        var user = CommServer.getUserServer().login
        when (v.id) {
            // Submit checks run in order: card chosen, account name (multi-account only), balance
            // available, amount non-empty, amount above zero and amount within balance. Each
            // failure shows a toast and stops.
            R.id.tv_commit -> {
                if (TextUtils.isEmpty(mRspBank.cid)) {
                    showDialogToast("请选择银行卡!")
                    return
                }
                val tvAccountName = findViewById<TextView>(R.id.tvAccountName).text.toString().trim { it <= ' ' }
                if (multiAccountFlag && TextUtils.isEmpty(tvAccountName)) {
                    showDialogToast("请选择转出账户")
                    return
                }

                if (TextUtils.isEmpty(accountBalanceMoney) || TextUtils.equals("-", accountBalanceMoney)) {
                    showDialogToast("可转出金额为空!")
                    return
                }
                //校验转出金额
                val money = etMoney.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(money)) {
                    showDialogToast("请输入转出金额!")
                    return
                }
                // Unparsable text becomes 0.0, so "abc" falls into the same "请输入转出金额!" prompt as
                // an empty field.
                val moneyAfter = money.toDoubleOrNull() ?: 0.0
                if (moneyAfter <= 0) {
                    showDialogToast("请输入转出金额!")
                    return
                }
                //不能转出金额比账户可用金额多
                var abma = accountBalanceMoney?.toDouble() ?: 0.0
                if (moneyAfter > abma) {
                    showDialogToast("转出金额超限!")
                    return
                }
                UtilSoftKeyboard.hide(v)
                // Non-carriers go through the total-debt check first; a true result shows the debt
                // dialog and stops the flow, and false continues to location. Carriers go straight
                // to location.
                if (!user.relation.isCarrier) {
                    getViewModel(WisdomCashModle::class.java).checkCustomerTotalDebt(ReqCheckCustomerTotalDebt(money)) { result, data ->
                        runOnUiThread {
                            if (result) {
                                WisdomCheckCustomerTotalDebtDialog.instance(data).show(this)
                            } else {
                                getLocation()
                            }
                        }
                    }
                } else {
                    getLocation()
                }
            }
            R.id.rl_select_bank -> {
                // Sets the flag so the reloaded card list opens the picker.
                showBankDialog = true
                getViewModel()?.getBankData()
            }
            R.id.tvCashDescription -> {
                val date = Date()
                // Bosses get the moneyTransfer help page and everyone else gets drawingHelp; the
                // current time in milliseconds is added as _t, so each open has a distinct URL.
                if (user.relation.isBoss()) {
                    X5WebActivity.start(this, HttpURLConfig.getWebUrl() + "/form_h5/order/index.html?_t=" + date.time + "#/moneyTransfer", "车老板资金转出流程")
                } else {
                    X5WebActivity.start(this, HttpURLConfig.getWebUrl() + "/form_h5/order/index.html?_t=" + date.time + "#/drawingHelp", "资金转出流程")
                }
            }
            R.id.tv_bank_noxiey -> {
                // The result arrives in onQueryRelativeSuccess, which opens the relative-card
                // page.
                getViewModel()?.queryRelative()
            }
        }
    }

    /**
     * Asks for location permission, takes one location fix, stores its city (empty if the location
     * or city is null), and only then requests the system time.
     */
    private fun getLocation() {
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                LocationUtil.getSingleLocationClient(this@WisdomCashActivity) { location ->
                    city = location?.city ?: ""
                    // Type "1" marks this as the pre-apply time request; onSysTimeSuccess reads
                    // the type and the cid back from the response.
                    getViewModel()?.getSystemTime(RspWisdomCashTime().apply {
                        optionTimeType = "1"
                        cid = mRspBank.cid
                    })
                }
            }

            override fun onFailedPermission() {
                showToast("授权失败,请重新授权！")
            }
        })
    }

    /**
     * 选择银行卡回调
     */
    override fun onClickSubmitListener(data: RspBankList) {
        this.mRspBank = data
        showBankData(data)
    }

    /**
     * Renders the card row. isSelf "0" shows the not-self notice and the type icon, and any other
     * value, including null, hides them.
     */
    private fun showBankData(data: RspBankList?) {
        if (TextUtils.equals("0", data?.isSelf)) {
            tv_bank_noxiey.visibility = View.VISIBLE
            iv_bank_type.visibility = View.VISIBLE
        } else {
            tv_bank_noxiey.visibility = View.GONE
            iv_bank_type.visibility = View.GONE
        }
        tvBankChanle.text = data?.bankName
        val str = data?.bankCardNo
        // Card numbers longer than four characters show their last four, so "6222020012345678"
        // gives "尾号5678" plus the card type; shorter numbers leave the previous text in place.
        if (!TextUtils.isEmpty(str) && (str?.length ?: 0) > 4) {
            val bnakCardNo = str?.substring(str.length - 4) ?: ""
            this.tvBankDetail.text = "尾号".plus(bnakCardNo).plus(data?.cardType)
        }
        // The logo loads only when backgroundColor is non-empty.
        if (!TextUtils.isEmpty(data?.backgroundColor)) {
            ImgUtil.loadViewUrl(ivBankLogo, HttpURLConfig.getUrlImage(data?.logo))
        }
    }


    @LiveDataMatch
    fun onConfirmDepositSuccess(data: RspCashConfirmDeposit) {
        // Final step: opens the success screen with the confirm response and closes this one.
        WisdomCashSuccessActivity.startContentUI(this, data)
        finish()
    }

    @LiveDataMatch
    fun onDepositNoHUESuccess(data: RspApplyDepositNoHUE) {
        // After the apply succeeds, the typed password and the response's authToken are sent with
        // a type "2" system-time request, which leads on to confirmDeposit.
        InputPwdDialog(this) {
            getViewModel()?.getSystemTime(RspWisdomCashTime().apply {
                this.optionPwd = it
                this.optionTimeType = "2"
                this.authToken = data.authToken
            })
        }.show(rlSelectBank)
    }

    @LiveDataMatch
    fun onSysTimeSuccess(data: RspWisdomCashTime) {
        // Type "1" sends the apply request with the current amount field, city and sub-account.
        // Any other type sends the confirm request, so both requests carry a fresh server time.
        if (TextUtils.equals("1", data.optionTimeType)) {
            getViewModel()?.applyDepositNoHUE(ReqApplyDepositNoHUE().apply {
                cardId = data.cid
                depositMoney = this@WisdomCashActivity.etMoney.text.toString().trim()
                checkAuditFlag = "1" //（0为绕过，1为不绕过）审核校验标识
                city = this@WisdomCashActivity.city
                subsidiaryId = rspWisdomCutAccount?.subsidiaryId ?: ""
                systemTime = data.currentTimeInterval
            })
        } else {
            getViewModel()?.confirmDeposit(
                    ReqCashConfirmDeposit().apply {
                        // The password is hashed with Md5Util.mmd5 before it is sent.
                        depositPwd = Md5Util.mmd5(data.optionPwd)
                        token = data.authToken
                        subsidiaryId = rspWisdomCutAccount?.subsidiaryId ?: ""
                        systemTime = data.currentTimeInterval
                    }
            )
        }
    }

    @LiveDataMatch
    fun onPassWordError(data: String?) {
        // Shows the error text; the OK button dismisses and calls openLineServer, and the "忘记密码"
        // button opens WisdomCheckMobileActivity with "2".
        showDialog(DialogBuilder().apply {
            this.message = data
            this.setTitle("提示")
            this.setOKText("重试")
            this.setViewListener { dialog, which ->
                dialog.dismiss()
                AMainServer.getPluginServer().openLineServer(this@WisdomCashActivity)
            }
            this.setCancelTextListener("忘记密码") { dialog, which ->
                dialog.dismiss()
                WisdomCheckMobileActivity.startContentUI(this@WisdomCashActivity, "2")
            }
        })
    }

    @LiveDataMatch
    fun onCashMoneyOverLoad(data: ReqApplyDepositNoHUE) {
        // Shows the server's over-limit message. "继续转出" resends the same request with the audit
        // check bypassed, and "调整金额" only closes the dialog.
        showDialog(DialogBuilder().apply {
            this.message = data.msg
            this.setTitle("提示")
            this.setOKTextListener("继续转出") { dialog, which ->
                dialog.dismiss()
                getViewModel()?.applyDepositNoHUE(
                        data.apply {
                            // "0" bypasses the audit check, per the flag's comment in
                            // onSysTimeSuccess; city is set again from the latest location.
                            checkAuditFlag = "0"
                            city = this@WisdomCashActivity.city
                        }
                )
            }
            this.setCancelTextListener("调整金额") { dialog, which ->
                dialog.dismiss()
            }
        })
    }

    @LiveDataMatch
    fun onQueryCashCountSuccess(data: RspCashCount) {

        // Builds text such as "当日剩余转出次数为3次", with only the count colored, then reveals the line.
        val span = SpannableStringBuilder()
        val span1 = SpannableString("当日剩余转出次数为")
        val span2 = SpannableString(data.cashCount)
        val span3 = SpannableString("次")
        // The color span runs from 0 to the count's own length, so it covers exactly the number.
        span2.setSpan(ForegroundColorSpan(Color.parseColor("#ff602e")), 0, data.cashCount.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span
                .append(span1)
                .append(span2)
                .append(span3)
        tvCashCount.text = span
        ViewUtil.setVisible(tvCashCount, true)

    }

}
