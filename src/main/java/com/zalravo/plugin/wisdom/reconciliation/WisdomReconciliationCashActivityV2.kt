/*
 * Lets a user confirm a reconciliation statement, choose how much of each trade to claim now, pick
 * a payout bank card and submit the payment with a password. Data arrives through @LiveDataMatch
 * callbacks: the confirm response fills the adapter and sets mSumSelectMoney, the bank list fills
 * mRspBank, and each row edit recomputes the total and feeds refreshErrorMsg, which sets
 * canSubmit. A submit tap checks the card, the protocol, the error state and the total, then
 * queries card deposit state, may check customer debt, and opens the password dialog that sends
 * ReqConfirmStatementPaymentSubmit. The result dialog posts RxBus events and closes the screen.
 */
package com.zalravo.plugin.wisdom.reconciliation

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EToPayState
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.isVisible
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.widget.BaseCheckProtocolView
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.libstyle.LanguageLinster
import com.zalravo.libstyle.LanguageTxt
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationCashActivityV2Binding
import com.zalravo.plugin.wisdom.modle.cash.WisdomCashModle
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.reconciliation.adapter.WisdomReconciliationAdapterV6
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationCashModle
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqHasStatementingApplyableRecord
import com.zalravo.plugin.wisdom.reconciliation.req.RspCheckBankCardDepositeStateCarrier
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.RspHasStatementingApplyableRecord
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.RxBusPaySuccess
import com.zalravo.plugin.wisdom.reconciliation.req.RxBuslayout
import com.zalravo.plugin.wisdom.reconciliation.req.showTotalMoneyV2
import com.zalravo.plugin.wisdom.reconciliation.req.showTotalMoneyV3
import com.zalravo.plugin.wisdom.req.ReqCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil
import com.zalravo.plugin.wisdom.widget.InputPwdDialog
import com.zalravo.plugin.wisdom.widget.SelectBankDialog
import com.zalravo.plugin.wisdom.widget.WisdomCheckCustomerTotalDebtDialog

class WisdomReconciliationCashActivityV2 : BaseActivity<WisdomReconciliationCashModle>(), View.OnClickListener, SelectBankDialog.OnClickSubmitListener {


    /**
     * Bound in bindView before initView runs, so every view access in this class depends on
     * bindView having run first.
     */
    private lateinit var binding: WisdomReconciliationCashActivityV2Binding

    /**
     * Statement total from the confirm response, and the reference value refreshErrorMsg compares
     * entered totals against; stays 0.0 until that response arrives.
     */
    private var mSumSelectMoney: Double = 0.0

    companion object {
        private const val STATEMENT_ID_STR = "statement_id_str"
        private const val OUT_TRANSASSIGNDRIVER_BANKCARD = "out_transassigndriver_bankcard"

        @JvmStatic
        // statementIdStr:账单ID
        fun jumpUi(fragment: Fragment?, statementIdStr: String = "", existOutTransAssignDriverBankCard: Boolean = false) {
            // With a null fragment the context is null and the safe call below starts nothing, so
            // the call silently does nothing.
            val intent = Intent(fragment?.context,
                    WisdomReconciliationCashActivityV2::class.java)
            intent.putExtra(STATEMENT_ID_STR, statementIdStr)
            intent.putExtra(OUT_TRANSASSIGNDRIVER_BANKCARD, existOutTransAssignDriverBankCard)
            fragment?.context?.startActivity(intent)
        }
    }

    /**
     * Set to true on the first bank-row tap and never reset, so every later bank list result opens
     * SelectBankDialog instead of auto-selecting a card.
     */
    private var showBankDialog = false

    /**
     * Recomputed from the adapter rows on each submit tap and later sent as the amount in the
     * customer debt check.
     */
    var totalMoney1 = 0.0


    /**
     * Currently chosen payout card; an empty cid blocks submission in onClick and triggers the
     * fallback to the first card in onQueryBankListSuccess.
     */
    private var mRspBank: RspBankList = RspBankList()
    private val mAdapter = WisdomReconciliationAdapterV6()

    /**
     * Read from the launch intent on first use; a missing extra becomes an empty string and is
     * still sent in the confirm and submit requests.
     */
    private val statementIdStr: String by lazy {
        intent.getStringExtra(STATEMENT_ID_STR) ?: ""
    }

    /**
     * 是否存在外配网点安排的司机
     */
    private val existOutTransAssignDriverBankCard: Boolean by lazy {
        // When true, onQueryBankListSuccess locks the first returned card, hides the selector
        // arrow, and taps on the bank row are ignored.
        intent.getBooleanExtra(OUT_TRANSASSIGNDRIVER_BANKCARD, false)
    }


    override fun getLayout(): Int = R.layout.wisdom_reconciliation_cash_activity_v2

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content view, so the layout from getLayout must already
        // be inflated when this runs.
        binding = WisdomReconciliationCashActivityV2Binding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initView()
    }

    override fun initData() {
        // The "staff_appoint" argument is passed only when the launch flag is set; otherwise the
        // ordinary bank list is requested.
        getViewModel(WisdomReconciliationCashModle::class.java).getBankData(if (existOutTransAssignDriverBankCard) "staff_appoint" else "")

        // The statement is confirmed only when a login exists; without one the list, totals and
        // protocol view are never filled.
        CommServer.getUserServer().login?.let {
            viewModel?.confirmStatement(ReqConfirmStatement(it.userName, statementIdStr), this)
        }
        LanguageLinster().putTxt(binding.tvOutCompany, LanguageTxt.MAIN_WISDOW_NN)
                .putTxt(binding.tvDzTitle, LanguageTxt.MAIN_WISDOW_RR)
                .putTxt(binding.tvCommit, LanguageTxt.MAIN_WISDOW_OO)
                .showOnlyOne()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the remaining count shown by onQueryCashCountSuccess is
        // refreshed after returning from other screens; relations where isCys() is true skip the
        // query.
        val relation = CommServer.getUserServer().login?.relation
        if (relation != null && !relation.isCys()) { // 不是车运商查询对账次数
            viewModel?.queryCashCount()
        }
    }

    private fun initView() {
        binding.appToolbar.setRightOnClickListener {
            WisdomX5WebActivity.startContentUI(
                    this@WisdomReconciliationCashActivityV2,
                    "${HttpURLConfig.getWebUrl()}/form_h5/h5_inner/index.html?_t=${CommServer.getCacheServer().systemTime}#/manualSettlement"
            )
        }

        binding.protocolView.setOnClickContentListener(object :
                BaseCheckProtocolView.OnClickCheckListener {
            override fun onClickContent() {
                WisdomX5WebActivity.startContentUI(
                        this@WisdomReconciliationCashActivityV2,
                        "${HttpURLConfig.getWebUrl()}form_h5/h5_inner/index.html?_t=${CommServer.getCacheServer().systemTime}#/entrust?statementIdStr=$statementIdStr"
                )
            }
        })
        binding.tvCommit.setOnClickListener(this)
        binding.rlSelectBank.setOnClickListener(this)
        mAdapter.bindToRecyclerView(binding.recyclerView)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@WisdomReconciliationCashActivityV2)
            addItemDecoration(
                    CommItemDecoration.createVertical(
                            binding.recyclerView.context,
                            ResUtil.getResColor(R.color.white),
                            ResUtil.dp2px(3f)
                    )
            )
            adapter = mAdapter
        }
        // Called whenever a row amount is edited: sums amountOfThisApplication over all rows,
        // treating null as 0, then shows the total, the remainder and the error text.
        mAdapter.listener = object : WisdomReconciliationAdapterV6.Listener {
            override fun onEditTextChange() {
                var total = 0.0
                mAdapter.data.forEach {
                    total = NumUtil.sum(total, it.amountOfThisApplication?.toDouble() ?: 0.0)
                }

                binding.tvTotalMoney1.text = SpannableHepler().append(SpannableHepler.Txt("本次申请合计 "))
                        .append(SpannableHepler.Txt("¥${total}", "#ff602e"))
                        .builder()
                // Remainder shown in tvTotalMoney2Value, e.g. statement 100.0 and rows totalling
                // 60.0 give 40.0; onConfirmStatementSubmitSuccess and continueCashCarrier read
                // this text back later.
                val lastResult = NumUtil.sub(mSumSelectMoney, total)
                binding.tvTotalMoney2Value.text = "$lastResult"
                refreshErrorMsg(total)
            }
        }

    }

    /**
     * Starts true and only changes inside refreshErrorMsg, so before the first row edit submission
     * is not blocked by this flag.
     */
    private var canSubmit = true
    /**
     * Sets canSubmit and the message for an entered total against mSumSelectMoney. With a
     * statement of 100.0: 0 or less blocks; 100.0 clears the message; 120.0 blocks as exceeding;
     * 60.0 allows and shows a remaining 40.00 that can be claimed again later.
     */
    fun refreshErrorMsg(money: Double) {
        if (money <= 0) {

            canSubmit = false
            binding.tvErrorMsg.text = SpannableHepler()
                    .append(SpannableHepler.Txt("运费回退金不能小于¥0.00", "#FF4D4D"))
                    .builder()
            binding.tvErrorMsg.setVisible(true)
            binding.viewLine.setVisible(true)
        } else {
            if (money == mSumSelectMoney) {
                binding.tvErrorMsg.setVisible(false)
                binding.viewLine.setVisible(false)
                // Clearing the text matters because onClick only blocks when the message is
                // non-empty and canSubmit is false.
                binding.tvErrorMsg.text = ""
                canSubmit = true
            } else if (money > mSumSelectMoney) {
                canSubmit = false
                binding.tvErrorMsg.text = SpannableHepler()
                        .append(SpannableHepler.Txt("已超出对账金额¥$mSumSelectMoney", "#FF4D4D"))
                        .builder()
                binding.tvErrorMsg.setVisible(true)
                binding.viewLine.setVisible(true)
            } else {
                canSubmit = true
                // The remainder is rounded down to two decimals only for display;
                // tvTotalMoney2Value keeps the unrounded NumUtil.sub result.
                val lastResult = "${StringUtil.toDoubleRoundDownString(NumUtil.sub(mSumSelectMoney, money).toString(), 2)}"
                binding.tvErrorMsg.text = SpannableHepler()
                        .append(SpannableHepler.Txt("剩余金额"))
                        .append(SpannableHepler.Txt("¥$lastResult", "#FF4D4D"))
                        .append(SpannableHepler.Txt("可在【对账中】页面再次申请平台付款结算。"))
                        .builder()
                binding.tvErrorMsg.setVisible(true)
                binding.viewLine.setVisible(true)
            }
        }
    }

    @LiveDataMatch(tag = "对账单确认")
    fun onConfirmStatementSuccess(data: RspConfirmStatement?) {
        data?.let {
            // Stored first so that later edits and refreshErrorMsg compare against this statement
            // total.
            mSumSelectMoney = it.sumSelectMoney.toDouble()
            // Prefills each row with its full trade money, so the first displayed total equals the
            // sum of all trades until the user edits a row.
            it.tradeListInfo.forEach { item -> item.amountOfThisApplication = item.tradeMoney }
            mAdapter.setNewData(it.tradeListInfo)
            binding.tvTotalMoney1.text = SpannableHepler().append(SpannableHepler.Txt("本次申请合计 "))
                    .append(SpannableHepler.Txt(it.showTotalMoneyV2(), "#ff602e"))
                    .builder()
            binding.tvTotalMoney2Value.text = it.showTotalMoneyV3().toString()
            binding.tvReconciliationMoney.text = SpannableHepler().append(SpannableHepler.Txt("对账金额共"))
                    .append(SpannableHepler.Txt(it.sumSelectMoney, "#ff602e"))
                    .append(SpannableHepler.Txt("元将回款至"))
                    .builder()
            showProtocoView(it)

        }

    }

    private fun showProtocoView(data: RspConfirmStatement) {
        // The protocol view is shown only when transferFlag is true; onClick requires the
        // agreement box to be checked only while the view is visible.
        if (StringUtil.isTrue(data.transferFlag)) {
            binding.protocolView.setVisible(true)
        } else {
            binding.protocolView.setVisible(false)
        }
    }

    @LiveDataMatch
    fun onConfirmStatementSubmitSuccess(data: RspConfirmStatementPaymentSubmit?) {
        // Only the value "1" selects the two-button dialog; any other value, or a null response,
        // falls to the single-button branch.
        if (TextUtils.equals(data?.specialSuccessFlag, "1")) { // 特殊成功
            DialogBuilder().apply {
                setMessage(data?.resultMsg)
                setHideCancel(false)
                setCancelText("我知道了")
                setOKText("继续结算")
                // "Continue settling" posts the pay-success events plus RxBuslayout(1) before
                // closing; the cancel button below posts the same events without the layout event.
                setOkListener { di, _ ->
                    di.dismiss()
                    RxBusEventManager.postEvent(RxBusPaySuccess(true))
                    RxBusEventManager.postEvent(EToPayState(true))
                    RxBusEventManager.postEvent(RxBuslayout(1))
                    finish()
                }
                setCancelListener { di, _ ->
                    di.dismiss()
                    RxBusEventManager.postEvent(RxBusPaySuccess(true))
                    RxBusEventManager.postEvent(EToPayState(true))
                    finish()
                }
            }.let(::showDialog)
        } else {
            DialogBuilder().apply {
                setMessage(data?.resultMsg)
                setHideCancel(true)
                setOKText("我知道了")
                setOkListener { di, _ ->
                    di.dismiss()
                    RxBusEventManager.postEvent(RxBusPaySuccess(true))
                    RxBusEventManager.postEvent(EToPayState(true))
                    // Reads back the remainder text; a non-numeric value counts as 0, so only a
                    // positive remainder takes the direct RxBuslayout(1) path.
                    val totalMoney = binding.tvTotalMoney2Value.text.toString().toDoubleOrNull()
                    if ((totalMoney ?: 0.0) > 0) {
                        RxBusEventManager.postEvent(RxBuslayout(1))
                        finish()
                    } else {
                        // With no remainder, asks the server whether any applyable record remains;
                        // RxBuslayout(1) is posted only for a resFlag above 0, and the screen
                        // closes in every outcome, including a failed request or an unparsable
                        // flag.
                        getViewModel(BaseViewModel::class.java).execute(ReqHasStatementingApplyableRecord()) {
                            if (it.success()) {
                                val resFlag = ((it.data as? RspHasStatementingApplyableRecord)?.resFlag)?.toIntOrNull() ?: 0
                                if (resFlag > 0) {
                                    RxBusEventManager.postEvent(RxBuslayout(1))
                                    finish()
                                } else {
                                    finish()
                                }
                            } else {
                                finish()
                            }
                        }
                    }
                }
            }.let(::showDialog)
        }
    }

    @LiveDataMatch
    fun onOpenBindBankUI() {
        // Prompts the user to bind a debit card; the OK button opens the add-bank flow through
        // WisdomAddBankUtil.
        DialogBuilder().apply {
            setMessage("为确保您的运费能够顺利到账，请您立即绑定本人借记银行卡")
            setCancelText("取消对账")
            setOKText("立即添加")
            setOkListener { di, _ ->
                di.dismiss()
                WisdomAddBankUtil.addBankOnlyUser(this@WisdomReconciliationCashActivityV2)
            }
        }.let(::showDialog)
    }

    @LiveDataMatch
    fun onQueryBankListSuccess(data: PageList<RspBankList>) {
        val rootData = data.rootArray
        if (rootData != null) {
            // The locked card case takes the first entry and hides the selector icon; an empty
            // list leaves mRspBank unchanged.
            if (existOutTransAssignDriverBankCard && rootData.size > 0) {
                mRspBank = rootData[0]
                showBankData(mRspBank)
                binding.ivSelectBank.visibility = View.GONE
            } else {
                if (showBankDialog) {
                    SelectBankDialog(this@WisdomReconciliationCashActivityV2, rootData, this@WisdomReconciliationCashActivityV2).show(binding.rlSelectBank)
                } else {
                    if (rootData.size > 0) {
                        // Every card flagged isDefault "1" is shown in turn, so with several
                        // defaults the last one stays selected.
                        rootData.forEach {
                            if (TextUtils.equals(it.isDefault, "1")) {
                                mRspBank = it
                                showBankData(it)
                            }
                        }
                        // Falls back to the first card only when nothing is selected, so a card
                        // picked earlier survives a reload that has no default.
                        if (TextUtils.isEmpty(mRspBank.cid)) {
                            mRspBank = rootData[0]
                            showBankData(mRspBank)
                        }
                    }
                }
            }
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_commit -> {

                // Checks run in order: card chosen, protocol agreed when shown, no blocking error,
                // positive total; the first failure shows a toast and stops.
                if (TextUtils.isEmpty(mRspBank.cid)) {
                    showDialogToast("请选择银行卡!")
                    return
                }
                if (binding.protocolView.isVisible) {
                    if (!binding.protocolView.getCheck()) {
                        showDialogToast("请阅读并勾选中${"云途授权委托书"}!")
                        return
                    }
                }

                // Blocks only when an error message exists and canSubmit is false; the
                // remaining-amount message leaves canSubmit true, so a partial claim passes.
                if (!TextUtils.isEmpty(binding.tvErrorMsg.text.toString()) && !canSubmit) {
                    showDialogToast(binding.tvErrorMsg.text.toString())
                    return
                }

                // Recomputed here rather than taken from the listener, so the amount sent to the
                // debt check matches the rows at the moment of the tap.
                totalMoney1 = 0.0
                mAdapter.data.forEach {
                    totalMoney1 = NumUtil.sum(totalMoney1, it.amountOfThisApplication?.toDouble() ?: 0.0)
                }


                if (totalMoney1 <= 0.00) {
                    showDialogToast("请输入大于0.00元的付款金额")
                    return
                }

                UtilSoftKeyboard.hide(view)
                // The flow continues when a RspCheckBankCardDepositeStateCarrier reaches
                // onCheckBankCardDepositeState.
                getViewModel(WisdomReconciliationCashModle::class.java).queryCheckBankCardDepositeState(mRspBank.cid)
            }
            R.id.rl_select_bank -> {
                if (existOutTransAssignDriverBankCard) {
                    return
                }
                // Marks that the next bank list result should open the picker dialog rather than
                // auto-select a card.
                showBankDialog = true
                viewModel?.getBankData(if (existOutTransAssignDriverBankCard) "staff_appoint" else "")
            }
        }
    }

    /**
     * Callback from SelectBankDialog; replaces the chosen card and redraws the bank row.
     */
    override fun onClickSubmitListener(data: RspBankList) {
        mRspBank = data
        showBankData(data)
    }

    private fun showBankData(data: RspBankList) {
        // The bank-type icon is shown only when isSelf is "0".
        if (TextUtils.equals("0", data.isSelf)) {
            binding.ivBankType.visibility = View.VISIBLE
        } else {
            binding.ivBankType.visibility = View.GONE
        }
        binding.tvBankChanle.text = data.bankName
        val bankCardNo = data.bankCardNo
        // Shows the last four digits only when the number is longer than four characters, e.g.
        // "62220001234" gives "尾号1234" followed by the card type; otherwise the previous detail
        // text stays.
        if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length > 4) {
            val showBankNo = bankCardNo.substring(bankCardNo.length - 4)
            binding.tvBankDetail.text = "尾号${showBankNo}${data.cardType}"
        }
        // The logo is loaded only when backgroundColor is non-empty, even though the URL is built
        // from logo.
        if (!TextUtils.isEmpty(data.backgroundColor)) {
            ImgUtil.loadViewUrl(binding.ivBankLogo, HttpURLConfig.getUrlImage(data.logo))
        }
    }

    @LiveDataMatch
    fun onPassWordError(msg: String?) {
        DialogBuilder().apply {
            setMessage(msg)
            setTitle("提示")
            // "Retry" only closes the dialog, so the user submits again from the page; "forgot
            // password" opens WisdomCheckMobileActivity.
            setOKTextListener("重试") { di, _ ->
                di.dismiss()
            }
            setCancelTextListener("忘记密码") { di, _ ->
                di.dismiss()
                WisdomCheckMobileActivity.startContentUI(this@WisdomReconciliationCashActivityV2, "2")
            }
        }.let(::showDialog)
    }

    @LiveDataMatch
    fun onQueryCashCountSuccess(count: RspQueryStatementCount) {
        // Shows today's remaining reconciliation count, with restCount highlighted, and makes the
        // row visible.
        count.run {
            binding.tvCashCount.text = SpannableHepler().append(SpannableHepler.Txt("今日剩余对账次数为："))
                    .append(SpannableHepler.Txt(restCount, "#ff602e"))
                    .append(SpannableHepler.Txt("次"))
                    .builder()
            binding.tvCashCount.setVisible(true)
        }
    }


    /**
     * Returns true for any numeric string that is zero or positive, e.g. "0" and "40.5" are true,
     * while "-1" and "abc" are false.
     */
    fun isInputGreaterThanZero(input: String): Boolean {
        val number = input.toDoubleOrNull() // 尝试将字符串转换为Double类型
        return number != null && number >= 0.0 // 判断是否不小于0
    }

    @LiveDataMatch
    fun onCheckBankCardDepositeState(rspCheckBankCardDepositeStateCarrier: RspCheckBankCardDepositeStateCarrier) { // 银行卡是否可用的
        // A non-empty failRecord shows a non-cancelable warning: "confirm" continues the
        // submission, while "view" opens the bank list and stops here.
        if (!TextUtils.isEmpty(rspCheckBankCardDepositeStateCarrier.failRecord)) {
            DialogBuilder()
                    .setMessage(rspCheckBankCardDepositeStateCarrier.failRecord)
                    .setTitle("对账转出提醒")
                    .setCancelable(false)
                    .setCancelTextListener("确认") { it, _ ->
                        continueCashCarrier()
                        it.dismiss()
                    }
                    .setOKText("去查看")
                    .setOkListener { it, _ ->
                        it.dismiss()
                        WisdomBankListActivity.startContentUI(this)
                    }
                    .let(::showDialog)
        } else {
            continueCashCarrier()
        }
    }

    private fun continueCashCarrier() {
        // Relations that are not carriers must first pass a customer debt check on totalMoney1;
        // carriers go straight to the password dialog in the else branch.
        if (!CommServer.getUserServer().getLogin().getRelation().isCarrier()) {
            getViewModel(WisdomCashModle::class.java).checkCustomerTotalDebt(ReqCheckCustomerTotalDebt(totalMoney1.toString())) { has, customers ->
                runOnUiThread {
                    if (has) {
                        // Outstanding debt shows the customer list and ends the flow without
                        // asking for a password.
                        WisdomCheckCustomerTotalDebtDialog.instance(customers).show(this)
                    } else {
                        // Sends the remainder text only when it parses as zero or more; otherwise
                        // an empty string is sent.
                        val rfv = if (isInputGreaterThanZero(binding.tvTotalMoney2Value.text.toString())) {
                            binding.tvTotalMoney2Value.text.toString()
                        } else {
                            ""
                        }
                        InputPwdDialog(this) {
                            // The entered password goes through Md5Util.mmd5 before it is put in
                            // the request, together with the statement id, the card cid and the
                            // per-row amounts from returnPayArrayV1.
                            viewModel?.confirmStatementSubmit(ReqConfirmStatementPaymentSubmit(statementIdStr, Md5Util.mmd5(it), null, mRspBank.cid, mAdapter.returnPayArrayV1(), rfv), this@WisdomReconciliationCashActivityV2)
                        }.show(binding.rlSelectBank)
                    }
                }
            }
        } else {
            // Same remainder rule and submit request as the non-carrier path, without the debt
            // check.
            val rfv = if (isInputGreaterThanZero(binding.tvTotalMoney2Value.text.toString())) {
                binding.tvTotalMoney2Value.text.toString()
            } else {
                ""
            }
            InputPwdDialog(this@WisdomReconciliationCashActivityV2) {
                viewModel?.confirmStatementSubmit(ReqConfirmStatementPaymentSubmit(statementIdStr, Md5Util.mmd5(it), null, mRspBank.cid, mAdapter.returnPayArrayV1(), rfv), this@WisdomReconciliationCashActivityV2)
            }.show(binding.rlSelectBank)
        }
    }
}
