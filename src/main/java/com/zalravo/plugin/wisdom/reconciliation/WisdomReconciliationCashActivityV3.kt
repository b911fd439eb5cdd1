/*
 * Shows a settlement statement's trade rows, lets the user choose a receiving bank card and
 * submits a back-fund request after a password prompt. The statement arrives as JSON in the launch
 * intent and is parsed into mRspBackFundPre, which fills the adapter and the totals. Bank data,
 * remaining counts, card checks and submit results come back through the LiveDataMatch-annotated
 * methods, which share mRspBank, mRspBackFundPre and the showBankDialog flag. Submitting runs in a
 * fixed order: onClick checks the form, then the card deposit state is checked, then
 * continueCashCarrier may check debt, and only then is the password asked for. The `again` flag
 * picks between the backFund and backFundAgain requests.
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
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EToPayState
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.libstyle.LanguageLinster
import com.zalravo.libstyle.LanguageTxt
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationCashActivityV3Binding
import com.zalravo.plugin.wisdom.modle.cash.WisdomCashModle
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.reconciliation.adapter.WisdomReconciliationAdapterV7
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationCashModle
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationModelV1
import com.zalravo.plugin.wisdom.reconciliation.req.ReqBackFund
import com.zalravo.plugin.wisdom.reconciliation.req.ReqBackFundAgain
import com.zalravo.plugin.wisdom.reconciliation.req.RspBackFundPre
import com.zalravo.plugin.wisdom.reconciliation.req.RspCheckBankCardDepositeStateCarrier
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.RxBusPaySuccess
import com.zalravo.plugin.wisdom.req.ReqCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.req.RspCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.widget.InputPwdDialog
import com.zalravo.plugin.wisdom.widget.SelectBankDialog
import com.zalravo.plugin.wisdom.widget.WisdomCheckCustomerTotalDebtDialog

/**
 * Acts as its own click listener for the commit button and the bank row, and as the
 * SelectBankDialog callback that receives the card the user picked.
 */
class WisdomReconciliationCashActivityV3 : BaseActivity<WisdomReconciliationCashModle>(),
    View.OnClickListener, SelectBankDialog.OnClickSubmitListener {

    private lateinit var binding: WisdomReconciliationCashActivityV3Binding
    /**
     * Stays null until initData parses the intent JSON, so every later read of it uses safe calls.
     */
    private var mRspBackFundPre: RspBackFundPre? = null
    /**
     * Starts as an empty RspBankList, and an empty cid means no card has been chosen yet; onClick
     * refuses to submit in that state.
     */
    private var mRspBank: RspBankList = RspBankList()
    private var backFundMoney = 0.0//申请退款的总金额
    var totalMoney1 = 0.0
    private val mAdapter = WisdomReconciliationAdapterV7()
    /**
     * Read lazily from the intent the first time it is used, and falls back to an empty string
     * when the extra is absent.
     */
    private val statementData by lazy { intent.getStringExtra(STATEMENT_DATA) ?: "" }
    /**
     * Chooses the flow: when true, requests use batchNumber and backFundAgain, and when false they
     * use statementId and backFund.
     */
    private val again by lazy { intent.getBooleanExtra(AGAIN, false) }
    private var canSubmit = true

    companion object {
        /**
         * These keys are shared by jumpUi, which writes the extras, and the lazy properties above,
         * which read them.
         */
        private val STATEMENT_DATA = "statementData"
        private val AGAIN = "again"

        @JvmStatic
        fun jumpUi(fragment: Fragment?, statementData: String, again: Boolean) {
            val intent = Intent(fragment?.context, WisdomReconciliationCashActivityV3::class.java)
            intent.putExtra(STATEMENT_DATA, statementData)
            intent.putExtra(AGAIN, again)
            fragment?.context?.startActivity(intent)
        }

    }


    override fun getLayout() = R.layout.wisdom_reconciliation_cash_activity_v3

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of android.R.id.content, so it relies on the layout from
        // getLayout already being inflated there.
        binding = WisdomReconciliationCashActivityV3Binding.bind(
            findViewById<ViewGroup>(
                android.R.id.content
            ).getChildAt(0)
        )
        initView()
    }

    override fun initData() {
        // Asks for bank data while showBankDialog is still false, so the result auto-selects a
        // card instead of opening the picker.
        getViewModel(WisdomReconciliationCashModle::class.java).getBankData()
        // The parse has to happen before onConfirmStatementSuccess, which does nothing while
        // mRspBackFundPre is null.
        mRspBackFundPre = JsonUtil.toJsonObject(statementData, RspBackFundPre::class.java)
        onConfirmStatementSuccess()

        val languageLinster = LanguageLinster()
        languageLinster.putTxt(binding.tvOutCompany, LanguageTxt.MAIN_WISDOW_NN)
            .putTxt(binding.tvDzTitle, LanguageTxt.MAIN_WISDOW_RR)
            .putTxt(binding.tvCommit, LanguageTxt.MAIN_WISDOW_OO).showOnlyOne()
    }

    override fun onResume() {
        super.onResume()
        // The remaining-count query is sent only when a login with a relation exists and that
        // relation is not isCys; otherwise tvCashCount is never filled or shown.
        val user = CommServer.getUserServer().login
        val relation = user?.relation
        if (relation != null && !relation.isCys) {
            getViewModel()?.queryCashCount()
        }
    }

    private fun initView() {
        binding.appToolbar.setRightOnClickListener {
            // The current system time from the cache server is added as the _t parameter of the
            // opened page.
            val timestamp = CommServer.getCacheServer().systemTime
            WisdomX5WebActivity.startContentUI(
                this,
                HttpURLConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=$timestamp#/manualSettlement",
            )
        }
        binding.protocolView.setOnClickContentListener {
            val timestamp = CommServer.getCacheServer().systemTime
            val data = mRspBackFundPre
            // A resubmission identifies the agreement by batchNumber; a first submission uses
            // statementId.
            if (again) {
                WisdomX5WebActivity.startContentUI(
                    this,
                    HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=$timestamp#/entrust?statementIdStr=${data?.batchNumber}"
                )
            } else {
                WisdomX5WebActivity.startContentUI(
                    this,
                    HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=$timestamp#/entrust?statementIdStr=${data?.statementId}"
                )
            }
        }
        binding.customerLayout.setOnClickCustomerServiceListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
        binding.tvCommit.setOnClickListener(this)
        binding.rlSelectBank.setOnClickListener(this)
        mAdapter.apply {
            bindToRecyclerView(binding.recyclerView)
            // The adapter calls this when a row amount is edited, passing the remaining amount and
            // the amount now applied, which rewrite both summary lines.
            editBlock = { total, money ->
                binding.tvTotalMoney1.text = SpannableHepler()
                    .append(SpannableHepler.Txt("本次申请合计 "))
                    .append(SpannableHepler.Txt(money, "#ff602e"))
                    .builder()
                binding.tvTotalMoney2.text = "剩余待申请 $total"
            }
        }

        binding.recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(this@WisdomReconciliationCashActivityV3)
            layoutManager = linearLayoutManager
            addItemDecoration(
                CommItemDecoration.createVertical(
                    context,
                    ResUtil.getResColor(R.color.white),
                    ResUtil.dp2px(3f)
                )
            )
            adapter = mAdapter
        }
    }

    /**
     * 确认对账数据
     */
    private fun onConfirmStatementSuccess() {
        // Each row's actualTradeMoney is first set to its tradeMoney, so the whole statement is
        // applied at once; that is why the remaining line starts at 0.
        mRspBackFundPre?.also { data ->
            backFundMoney = data.backFundMoney?.toDoubleOrNull() ?: 0.0
            data.tradeListInfo?.forEach { it.actualTradeMoney = it.tradeMoney }
            mAdapter.setNewData(data.tradeListInfo)

            binding.tvTotalMoney1.text = SpannableHepler()
                .append(SpannableHepler.Txt("本次申请合计 "))
                .append(SpannableHepler.Txt(data.backFundMoney, "#ff602e"))
                .builder()
            binding.tvTotalMoney2.text = "剩余待申请 0"

            binding.tvReconciliationMoney.text = SpannableHepler()
                .append(SpannableHepler.Txt("对账金额共"))
                .append(SpannableHepler.Txt(data.backFundMoney, "#ff602e"))
                .append(SpannableHepler.Txt("元将回款至"))
                .builder()

            // The agreement row appears only when transferFlag is true, and onClick then requires
            // it to be checked.
            showAgreementView(data.transferFlag)
        }
    }

    /**
     * 是否显示协议
     */
    private fun showAgreementView(transferFlag: Boolean?) {
        // A null flag is treated as false, which hides the protocol view.
        ViewUtil.setVisible(binding.protocolView, transferFlag ?: false)
    }


    /**
     * 对账提交成功
     */
    @LiveDataMatch
    @JvmName("backFundSuccess")
    fun backFundSuccess(msg: String) {
        // The cancel button is hidden; pressing OK posts both payment events before finishing, so
        // listeners are told before the screen closes.
        val dialog = DialogBuilder()
        dialog.setTitle("提示")
        dialog.setMessage(msg)
        dialog.setHideCancel(true)
        dialog.setOKTextListener("确定") { dialogInterface: DialogInterface, _ ->
            dialogInterface.dismiss()
            RxBusEventManager.postEvent(RxBusPaySuccess(true))
            RxBusEventManager.postEvent(EToPayState(true))
            finish()
        }
        showDialog(dialog)
    }

    /**
     *  对账单登记成功（再次提交）
     */
    @LiveDataMatch
    @JvmName("backFundAgainSuccess")
    fun backFundAgainSuccess(msg: String) {
        // Does the same as backFundSuccess, for the result of the backFundAgain request.
        val dialog = DialogBuilder()
        dialog.setTitle("提示")
        dialog.setMessage(msg)
        dialog.setHideCancel(true)
        dialog.setOKTextListener("确定") { dialogInterface: DialogInterface, _ ->
            dialogInterface.dismiss()
            RxBusEventManager.postEvent(RxBusPaySuccess(true))
            RxBusEventManager.postEvent(EToPayState(true))
            finish()
        }
        showDialog(dialog)
    }

    /**
     * 查询银行卡列表
     */
    @LiveDataMatch
    @JvmName("onQueryBankListSuccess")
    fun onQueryBankListSuccess(data: PageList<RspBankList>) {
        val listData = data.rootArray
        // The flag is true only after the user tapped the bank row, and then the picker dialog
        // opens anchored to that row.
        if (showBankDialog) {
            val dialog = SelectBankDialog(this, listData, this)
            dialog.show(binding.rlSelectBank)
        } else {
            if (listData != null && listData.size > 0) {
                // Every entry whose isDefault is "1" is applied in turn with no break, so when
                // several are marked the last one wins.
                for (data1 in listData) {
                    if (TextUtils.equals(data1.isDefault, "1")) {
                        mRspBank = data1
                        showBankData(data1)
                    }
                }
                // When no entry was marked default, mRspBank still has an empty cid and the first
                // card is used. For example, [A "0", B "0"] selects A, while [A "0", B "1"]
                // selects B.
                if (TextUtils.isEmpty(mRspBank.cid)) {
                    mRspBank = listData[0]
                    showBankData(mRspBank)
                }
            }
        }
    }

    /**
     * 提交对账单
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Checks run in order: a card is chosen, the visible agreement is ticked, rows exist,
            // then the error text and canSubmit. The first failure shows a toast and stops.
            R.id.tv_commit -> {
                if (TextUtils.isEmpty(mRspBank.cid)) {
                    showDialogToast("请选择银行卡!")
                    return
                }
                if (ViewUtil.isVisible(binding.protocolView) && !binding.protocolView.getCheck()) {
                    showDialogToast("请阅读并勾选中储智运授权委托书!")
                    return
                }
                if (mAdapter.data.isEmpty()) {
                    showDialogToast("无可结算数据!")
                    return
                }
                if (!TextUtils.isEmpty(binding.tvErrorMsg.text.toString()) && !canSubmit) {
                    showDialogToast(binding.tvErrorMsg.text.toString())
                    return
                }
                UtilSoftKeyboard.hide(v)
                //先查询卡是否有问题
                getViewModel(WisdomReconciliationCashModle::class.java).queryCheckBankCardDepositeState(
                    mRspBank.cid
                )
            }

            R.id.rl_select_bank -> {
                // Setting the flag before the request makes onQueryBankListSuccess open the picker
                // rather than auto-select a card.
                showBankDialog = true
                getViewModel()?.getBankData()
            }
        }

    }


    /**
     * The picked card replaces mRspBank, so the next commit uses its cid.
     */
    override fun onClickSubmitListener(mRspBankList: RspBankList) {
        mRspBank = mRspBankList
        showBankData(mRspBankList)
    }

    /**
     * 显示选择的银行卡数据
     */
    private fun showBankData(data: RspBankList) {
        // The ivBankType marker is shown only when isSelf is exactly "0".
        if (TextUtils.equals("0", data.isSelf)) {
            binding.ivBankType.visibility = View.VISIBLE
        } else {
            binding.ivBankType.visibility = View.GONE
        }
        binding.tvBankChanle.text = data.bankName
        // Only the last four digits are shown: "6222001234" gives "1234", which is followed by
        // cardType. A number of four digits or fewer leaves the previous text in place.
        if (data.bankCardNo != null && !TextUtils.isEmpty(data.bankCardNo) && data.bankCardNo.length > 4) {
            val bankNum = data.bankCardNo.substring(data.bankCardNo.length - 4)
            binding.tvBankDetail.text = "尾号" + bankNum + data.cardType
        }

        // The logo is loaded only when backgroundColor is non-empty, even though the URL is built
        // from logo.
        if (!TextUtils.isEmpty(data.backgroundColor)) {
            ImgUtil.loadViewUrl(
                binding.ivBankLogo,
                HttpURLConfig.getUrlImage(data.logo)
            )
        }
    }

    private var showBankDialog = false/**是否显示银行卡选择弹窗 */
    /**
     * 查询剩余次数成功
     */
    @JvmName("onQueryCashCountSuccess")
    @LiveDataMatch
    fun onQueryCashCountSuccess(data: RspQueryStatementCount) {

        // Shows the restCount returned by queryCashCount, and the line is made visible only once
        // this result arrives.
        binding.tvCashCount.text = SpannableHepler()
            .append(SpannableHepler.Txt("今日剩余对账次数为："))
            .append(SpannableHepler.Txt(data.restCount, "#ff602e"))
            .append(SpannableHepler.Txt("次"))
            .builder()
        ViewUtil.setVisible(binding.tvCashCount, true)
    }

    /**
     * 登录密码验证失败
     */
    @LiveDataMatch
    @JvmName("onPassWordError")
    fun onPassWordError(errMsg: String?) {
        val builder = DialogBuilder()
        builder.setMessage(errMsg)
        builder.setTitle("提示")
        // Retry only closes the dialog, so the user must press commit again; the other button
        // closes it and opens WisdomCheckMobileActivity with "2".
        builder.setOKTextListener("重试") { dialogInterface: DialogInterface, _ ->
            dialogInterface.dismiss()
        }
        builder.setCancelTextListener("忘记密码") { dialogInterface: DialogInterface, _ ->
            dialogInterface.dismiss()
            WisdomCheckMobileActivity.startContentUI(this@WisdomReconciliationCashActivityV3,"2")
        }
        showDialog(builder)
    }

    /**
     * 查询银行卡存款状态
     */
    @JvmName("onCheckBankCardDepositeState")
    @LiveDataMatch
    fun onCheckBankCardDepositeState(rspCheckBankCardDepositeStateCarrier: RspCheckBankCardDepositeStateCarrier) {
        // A non-empty failRecord shows a dialog that cannot be cancelled. "确认" still continues the
        // submission, while "去查看" opens the bank list and stops it.
        if (!TextUtils.isEmpty(rspCheckBankCardDepositeStateCarrier.failRecord)) {
            val dialog = DialogBuilder()
            dialog.setMessage(rspCheckBankCardDepositeStateCarrier.failRecord)
                dialog.setTitle("对账转出提醒")
                dialog.setCancelable(false)
                dialog.setCancelTextListener("确认") { dialogInterface: DialogInterface, _: Int ->
                    continueCashCarrier()
                    dialogInterface.dismiss()
                }
                dialog.setOKText("去查看")
                dialog.setOkListener { dialogInterface: DialogInterface, _: Int ->
                    dialogInterface.dismiss()
                    WisdomBankListActivity.startContentUI(this)
                }
            showDialog(dialog)
        } else {
            // With no failure record, the flow goes straight on to the debt check or the password
            // step.
            continueCashCarrier()
        }
    }

    /**
     * 继续运行逻辑
     */
    private fun continueCashCarrier() {
        // Every request below sends only the first row's actualTradeMoney; onClick has already
        // ensured at least one row exists.
        val user = CommServer.getUserServer().getLogin()
        // Users who are not carriers go through a total-debt check with that amount first, while
        // carriers skip straight to the password dialog.
        if (!user.relation.isCarrier) {
            //非承运商提现
            getViewModel(WisdomCashModle::class.java).checkCustomerTotalDebt(ReqCheckCustomerTotalDebt(mAdapter.data[0].actualTradeMoney)) { visible: Boolean, obligations: List<RspCheckCustomerTotalDebt>? ->
                runOnUiThread {
                    // When debt is reported, only the obligations dialog is shown and nothing is
                    // submitted.
                    if (visible) {
                        WisdomCheckCustomerTotalDebtDialog.instance(obligations).show(this@WisdomReconciliationCashActivityV3)
                    } else {
                        // 输入登录密码框
                        val dialog = InputPwdDialog(this) { password ->
                            if (again) {
                                // A resubmission sends batchNumber through backFundAgain, so its
                                // result arrives in backFundAgainSuccess.
                                getViewModel(WisdomReconciliationModelV1::class.java).backFundAgain(
                                    ReqBackFundAgain(
                                        mRspBackFundPre?.batchNumber,
                                        user?.userName,
                                        mAdapter.data[0].actualTradeMoney,
                                        mRspBank.cid,
                                        Md5Util.mmd5(password),
                                        mRspBackFundPre?.flag
                                    ), this
                                )
                            } else {
                                // A first submission sends statementId through backFund, so its
                                // result arrives in backFundSuccess.
                                getViewModel(WisdomReconciliationModelV1::class.java).backFund(
                                    ReqBackFund(
                                        mRspBackFundPre?.statementId,
                                        user?.userName,
                                        mAdapter.data[0].actualTradeMoney,
                                        mRspBank.cid,
                                        Md5Util.mmd5(password),
                                        mRspBackFundPre?.flag
                                    ), this
                                )
                            }
                        }
                        dialog.show(binding.rlSelectBank)
                    }
                }
            }
        } else {
            // 输入登录密码框
            val dialog = InputPwdDialog(this) { password ->
                if (again) {
                    getViewModel(WisdomReconciliationModelV1::class.java).backFundAgain(
                        ReqBackFundAgain(mRspBackFundPre?.batchNumber,
                            user?.userName,
                            mAdapter.data[0].actualTradeMoney,
                            mRspBank.cid,
                            Md5Util.mmd5(password),
                            mRspBackFundPre?.flag
                        ), this
                    )
                } else {
                    getViewModel(WisdomReconciliationModelV1::class.java).backFund(
                        ReqBackFund(mRspBackFundPre?.statementId,
                            user?.userName,
                            mAdapter.data[0].actualTradeMoney,
                            mRspBank.cid,
                            Md5Util.mmd5(password),
                            mRspBackFundPre?.flag
                        ), this
                    )
                }
            }
            // The password dialog is anchored to the bank row, the same as the card picker.
            dialog.show(binding.rlSelectBank)
        }
    }
}
