/*
 * Lets the user resubmit a reconciliation statement pack for platform payment. It loads the
 * statement's trade rows and a payout bank card, lets the user enter an amount per row, and
 * submits them with a deposit password. Requests go through the view model, and their results
 * arrive in the @LiveDataMatch methods. Edits flow from the adapter listener into refreshErrorMsg,
 * which sets canSubmit. Submission runs as a fixed chain: onClick validates, a bank card deposit
 * state check follows, then continueCashCarrier may check customer debt before asking for the
 * password and calling againStatementPaymentSubmit; the outcome dialogs post RxBus events and
 * finish the screen.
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
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EToPayState
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.widget.BaseCheckProtocolView
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.libstyle.LanguageLinster
import com.zalravo.libstyle.LanguageTxt
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationCashActivityV1Binding
import com.zalravo.plugin.wisdom.modle.cash.WisdomCashModle
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.reconciliation.adapter.WisdomReconciliationAdapterV4
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationCashModle
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementShow
import com.zalravo.plugin.wisdom.reconciliation.req.RspCheckBankCardDepositeStateCarrier
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.RxBusPaySuccess
import com.zalravo.plugin.wisdom.reconciliation.req.RxBuslayout
import com.zalravo.plugin.wisdom.reconciliation.req.showNewTradeListInfoV1
import com.zalravo.plugin.wisdom.reconciliation.req.showTotalMoneyV1
import com.zalravo.plugin.wisdom.reconciliation.req.showTotalMoneyV2
import com.zalravo.plugin.wisdom.req.ReqCheckCustomerTotalDebt
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil
import com.zalravo.plugin.wisdom.widget.InputPwdDialog
import com.zalravo.plugin.wisdom.widget.SelectBankDialog
import com.zalravo.plugin.wisdom.widget.WisdomCheckCustomerTotalDebtDialog

class WisdomReconciliationCashActivityV1: BaseActivity<WisdomReconciliationCashModle>(), View.OnClickListener,
    SelectBankDialog.OnClickSubmitListener {
    companion object {

        /**
         * Intent extra keys shared by jumpUi and the lazy properties below; renaming one side
         * alone makes the screen read only defaults.
         */
        private const val OUT_TRANSASSIGNDRIVER_BANKCARD = "out_transassigndriver_bankcard"
        private const val STATEMENT_ID_STR = "statement_id_str"
        private const val STATEMENT_PACK_ID = "statement_pack_id"
        private const val STATEMENT_RE_MARK = "statementRemark"

        /**
         * Builds the launch intent from a Fragment; when the fragment or its context is null
         * nothing is started. The empty-string defaults still open the screen, but with empty ids
         * sent to the requests.
         */
        @JvmStatic
        fun jumpUi(
            mContext: Fragment?, statementIdStr: String = "",
            packId: String = "", statementRemark: String = "",
            outTransAssignDriverBankCard: Boolean = false // true 时使用指定司机银行卡且不可切换
        ) {
            val intent = Intent(mContext?.context, WisdomReconciliationCashActivityV1::class.java).apply {
                putExtra(STATEMENT_ID_STR, statementIdStr)
                putExtra(STATEMENT_PACK_ID, packId)
                putExtra(STATEMENT_RE_MARK, statementRemark)
                putExtra(OUT_TRANSASSIGNDRIVER_BANKCARD, outTransAssignDriverBankCard)
            }
            mContext?.context?.startActivity(intent)
        }
    }

    /**
     * Read once from the intent, so a missing extra becomes an empty string rather than null; it
     * is used only in the protocol page URL.
     */
    private val statementIdStr by lazy {
        intent.getStringExtra(STATEMENT_ID_STR) ?: ""
    }

    private val statementRemark by lazy {
        intent.getStringExtra(STATEMENT_RE_MARK) ?: ""
    }

    /**
     * When true, only the appointed card list is requested, its first card is fixed and the bank
     * picker is disabled.
     */
    private val existOutTransAssignDriverBankCard by lazy {
        intent.getBooleanExtra(OUT_TRANSASSIGNDRIVER_BANKCARD, false)
    }

    /**
     * Identifies the statement pack for both the show request and the final payment submit.
     */
    private val packId by lazy {
        intent.getStringExtra(STATEMENT_PACK_ID)?:""
    }

    private lateinit var binding: WisdomReconciliationCashActivityV1Binding
    /**
     * Reconciliation total from the show response and the upper bound that refreshErrorMsg
     * compares entered sums against; it stays 0.0 until that response arrives.
     */
    private var mSumSelectMoney = 0.0
    /**
     * Set by tapping the bank row; once true, every later bank list response opens the picker
     * instead of auto-selecting a card.
     */
    private var showBankDialog: Boolean = false
    /**
     * Sum of entered amounts, recomputed in onClick before the deposit state check and later sent
     * as the debt-check amount in continueCashCarrier.
     */
    var totalMoney1=0.0
    /**
     * Currently chosen payout card; an empty cid means none is chosen yet, and that blocks submit.
     */
    private var mRspBank = RspBankList()
    private val mAdapter: WisdomReconciliationAdapterV4 = WisdomReconciliationAdapterV4()

    // 根据申请金额与对账金额的比较结果决定是否允许提交
    private var canSubmit = true

    // region 系统方法

    override fun getLayout(): Int {
        return R.layout.wisdom_reconciliation_cash_activity_v1
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, which is the view inflated from
        // getLayout; initView needs binding, so it must run after this.
        binding = WisdomReconciliationCashActivityV1Binding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initView()
    }

    /**
     * Requests the bank list first. Only when a login exists does it show the remark and ask for
     * the pack details; the results land in onQueryBankListSuccess and
     * onAgainStatementShowSuccess.
     */
    override fun initData() {
        // 指定司机银行卡时只查询指定的银行卡
        getViewModel(WisdomReconciliationCashModle::class.java).getBankData(if(existOutTransAssignDriverBankCard) { "staff_appoint" } else{ "" })

        // 用户信息
        var login = CommServer.getUserServer().getLogin()

        // 显示对账备注
        if (login != null) {
            ViewUtil.setVisible(binding.tvWarning,true)
            // An empty remark hides the warning row that was just made visible above.
            if (TextUtils.isEmpty(statementRemark)) {
                ViewUtil.setVisible(binding.tvWarning,false)
            }
            binding.tvWarning.text = statementRemark
            getViewModel()?.againStatementShow(ReqAgainStatementShow(packId = packId), this)
        }

        // 国际化
        LanguageLinster().putTxt(binding.tvOutCompany, LanguageTxt.MAIN_WISDOW_NN)
            .putTxt(binding.tvCommit, LanguageTxt.MAIN_WISDOW_OO)
            .putTxt(binding.tvDzTitle, LanguageTxt.MAIN_WISDOW_RR).showOnlyOne()

    }

    /**
     * Runs on every resume, so the remaining daily count refreshes after returning from other
     * screens; users whose relation reports isCys skip the query and the count row is not updated.
     */
    override fun onResume() {
        super.onResume()
        // 用户信息
        var login = CommServer.getUserServer().getLogin()
        // 非承运商
        if (login != null && login.getRelation() != null && login.getRelation().isCys().not()) {
            // 显示当前还能对账几次
            getViewModel()?.queryCashCount()
        }
    }

    // endregion

    // region 初始化UI

    private fun initView() {
        // The toolbar's right button opens the rules page, with the system time appended as a
        // query parameter.
        binding.appToolbar.setRightOnClickListener {
            // 跳转规则描述
            WisdomX5WebActivity.startContentUI(this, HttpURLConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=" + CommServer.getCacheServer().getSystemTime() + "#/manualSettlement")
        }
        // Tapping the protocol text opens the authorization page for this statement id;
        // showProtocoView decides whether the view is shown at all.
        binding.protocolView.setOnClickContentListener(object : BaseCheckProtocolView.OnClickCheckListener{
            override fun onClickContent() {
                WisdomX5WebActivity.startContentUI(
                    this@WisdomReconciliationCashActivityV1, HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + CommServer.getCacheServer().getSystemTime()
                            + "#/entrust?statementIdStr=" + statementIdStr
                )
            }
        })
        binding.tvCommit.setOnClickListener(this)
        binding.rlSelectBank.setOnClickListener(this)
        mAdapter.bindToRecyclerView(binding.recyclerView)
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(this)
            it.addItemDecoration(
                CommItemDecoration.createVertical(
                    it.context,
                    ResUtil.getResColor(R.color.white),
                    ResUtil.dp2px(3f)
                )
            )
            it.adapter = mAdapter
        }
        // Called on each edit in a row. It sums every row's amountOfThisApplication (null counts
        // as 0), shows that sum and the reconciliation total minus it, then re-evaluates
        // canSubmit. For example, with mSumSelectMoney 100 and rows 30 and 20, it shows ¥50.0 and
        // 50.0. The sum is a local value; the field totalMoney1 is only set in onClick.
        mAdapter.listener = object : WisdomReconciliationAdapterV4.Listener{
            override fun onEditTextChange() {
                var totalMoney1 = 0.0
                mAdapter.data.forEach {
                    totalMoney1 = NumUtil.sum(totalMoney1, it.amountOfThisApplication?.toDouble() ?: 0.0)
                }
                binding.tvTotalMoney1.text = SpannableHepler()
                    .append(SpannableHepler.Txt("本次申请合计 "))
                    .append(SpannableHepler.Txt("¥$totalMoney1", "#ff602e"))
                    .builder()
                val totalMoney2 = NumUtil.sub(mSumSelectMoney, totalMoney1)
                binding.tvTotalMoney2Value.text = totalMoney2.toString()
                refreshErrorMsg(totalMoney1)
            }
        }
    }


    /**
     * 刷新错误提示 @param money 总计金额
     */
    fun refreshErrorMsg(money: Double) {
        // Order matters: the non-positive case is tested first, so 0 is rejected even when
        // mSumSelectMoney is 0. With mSumSelectMoney 100, an entry of 120 disables submit and
        // shows the exceeded message, 100 clears the message, and 60.5 keeps submit enabled and
        // shows a remainder of 39.5, rounded down to two decimals by StringUtil.
        when {
            money <= 0.0-> {
                canSubmit = false
                binding.tvErrorMsg.text = SpannableHepler()
                    .append(SpannableHepler.Txt("运费回退金额不能小于¥0.00","#FF4D4D"))
                    .builder()
                ViewUtil.setVisible(binding.tvErrorMsg, true)
                ViewUtil.setVisible(binding.viewLine, true)
            }
            // Equal sums clear the text, so the error-text check in onClick passes.
            money == mSumSelectMoney -> {// 等于时不显示
                ViewUtil.setVisible(binding.tvErrorMsg, false)
                ViewUtil.setVisible(binding.viewLine, false)
                binding.tvErrorMsg.text = ""
                canSubmit = true
            }
            money > mSumSelectMoney -> {// 大于提示
                canSubmit = false
                binding.tvErrorMsg.text = SpannableHepler()
                    .append(SpannableHepler.Txt("已超出对账金额¥$mSumSelectMoney", "#FF4D4D"))
                    .builder()
                ViewUtil.setVisible(binding.tvErrorMsg, true)
                ViewUtil.setVisible(binding.viewLine, true)
            }
            else -> {// 小于时显示
                // A partial amount is allowed; the unapplied remainder shown in tvTotalMoney2Value
                // is later sent as notApplyMoney.
                canSubmit = true
                val result = StringUtil.toDoubleRoundDownString(NumUtil.sub(mSumSelectMoney, money).toString(), 2)
                binding.tvErrorMsg.text = SpannableHepler()
                    .append(SpannableHepler.Txt("剩余金额"))
                    .append(SpannableHepler.Txt("¥$result", "#FF4D4D"))
                    .append(SpannableHepler.Txt("可在【对账中】页面再次申请平台付款结算。"))
                    .builder()
                ViewUtil.setVisible(binding.tvErrorMsg, true)
                ViewUtil.setVisible(binding.viewLine, true)
            }
        }

    }

    // endregion

    // region 请求回调 展示数据

    private fun showProtocoView(it: RspConfirmStatement) {
        // transferFlag decides whether the authorization checkbox is shown; onClick only requires
        // it to be checked while it is visible.
        if (StringUtil.isTrue(it.transferFlag)){
            ViewUtil.setVisible(binding.protocolView, true)
        } else{
            ViewUtil.setVisible(binding.protocolView, false)
        }
    }

    /**
     * Result of againStatementShow; a null response leaves the screen unchanged. It sets
     * mSumSelectMoney before any edit check uses it, fills the rows, and fills both totals from
     * the response's own display helpers.
     */
    @LiveDataMatch(tag = "对账单重新提交确认显示")
    fun onAgainStatementShowSuccess(data: RspConfirmStatement?) {
        if (data != null) {
            mSumSelectMoney = data.sumSelectMoney.toDouble()
            mAdapter.setNewData(data.showNewTradeListInfoV1())
            //本次申请合计
            binding.tvTotalMoney1.text = SpannableHepler().append(SpannableHepler.Txt("本次申请合计 "))
                .append(SpannableHepler.Txt(data.showTotalMoneyV2(), "#ff602e"))
                .append(SpannableHepler.Txt("次"))
                .builder()
            binding.tvTotalMoney2Value.text = data.showTotalMoneyV1()
            //对账金额共 X元将回款至
            binding.tvReconciliationMoney.text =
                SpannableHepler().append(SpannableHepler.Txt("对账金额共 "))
                    .append(SpannableHepler.Txt(data.sumSelectMoney, "#ff602e"))
                    .append(SpannableHepler.Txt("元将回款至"))
                    .builder()
                    // 支付协议展示
            showProtocoView(data)
        }
    }

    @LiveDataMatch
    fun onConfirmStatementSubmitSuccess(data: RspConfirmStatementPaymentSubmit?) {
        // When specialSuccessFlag is "1", the dialog offers to continue settling. Both buttons
        // post the pay-success and pay-state events and close the screen, but only OK also posts
        // RxBuslayout(1).
        if (TextUtils.equals(data?.specialSuccessFlag,"1")){
            val builder = DialogBuilder()
            builder.setMessage(data?.resultMsg)
            builder.setHideCancel(false)
            builder.setCancelText("我知道了")
            builder.setOKText("继续结算")
            builder.setOkListener { dialog, extra ->
                dialog.dismiss()
                RxBusEventManager.postEvent(RxBusPaySuccess(true))
                RxBusEventManager.postEvent(EToPayState(true))
                RxBusEventManager.postEvent(RxBuslayout(1))
                finish()
            }
            builder.setCancelListener{ dialog, extra ->
                dialog.dismiss()
                RxBusEventManager.postEvent(RxBusPaySuccess(true))
                RxBusEventManager.postEvent(EToPayState(true))
                finish()
            }
            showDialog(builder)
        }else{
            // Any other result, including a null response, shows a single-button dialog with
            // resultMsg.
            val builder = DialogBuilder()
            builder.setMessage(data?.resultMsg)
            builder.setHideCancel(true)
            builder.setOKText("我知道了")
            builder.setOkListener { dialog, extra ->
                dialog.dismiss()
                RxBusEventManager.postEvent(RxBusPaySuccess(true))
                RxBusEventManager.postEvent(EToPayState(true))

                // Reads the remainder shown in tvTotalMoney2Value; unparsable text leaves 0.0, so
                // RxBuslayout(1) is posted only when some money is left unapplied.
                var value = 0.00
                try {
                    value = binding.tvTotalMoney2Value.text.toString().toDouble()
                } catch (ex: Exception) {
                }
                if (value > 0) {
                    RxBusEventManager.postEvent( RxBuslayout(1))
                }
                finish()
            }
            showDialog(builder)
        }
    }

    @LiveDataMatch
    fun onConfirmStatementSubmitError(msg: String?) {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
        builder.setMessage(msg)
        builder.setHideCancel(false)
        builder.setOKTextListener("联系在线客服") { dialog, extra ->
            dialog.dismiss()
            // 客服处理
            AMainServer.getPluginServer()?.openLineServer(this)
        }
        builder.setCancelText("关闭")
        builder.setCancelListener { dialog, extra ->
            dialog.dismiss()
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onQueryBankListSuccess(data: PageList<RspBankList>) {
        if (data.getRootArray() != null) {
            val dataList = data.getRootArray()
            if(existOutTransAssignDriverBankCard && dataList.size > 0) {
                mRspBank = dataList[0]
                showBankData(mRspBank)
                binding.ivSelectBank.visibility = View.GONE
            } else if (showBankDialog) {
                val bankDialog = SelectBankDialog(this, dataList, this)
                bankDialog.show(binding.rlSelectBank)
            } else if (dataList.size > 0) {
                // If several cards are marked default, the last one wins, since the loop does not
                // stop early.
                dataList.forEach {
                    if (TextUtils.equals(it.isDefault, "1")) {
                        mRspBank = it
                        showBankData(mRspBank)
                    }
                }
                // Falls back to the first card only when no card is held yet; a card kept from
                // earlier is not replaced.
                if (TextUtils.isEmpty(mRspBank.cid)) {
                    mRspBank = dataList[0]
                    showBankData(mRspBank)
                }
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        // Checks run in order and stop at the first failure: a card is chosen, the protocol is
        // checked if visible, no blocking error text, and a positive entered sum. Only then is the
        // deposit state queried, and the flow continues in onCheckBankCardDepositeState.
        if (id == R.id.tv_commit) {
            if (TextUtils.isEmpty(mRspBank.cid)) {
                showDialogToast("请选择银行卡!")
                return
            }
            if (ViewUtil.isVisible(binding.protocolView)) {
                if (!binding.protocolView.getCheck()) {
                    showDialogToast("请阅读并勾选中储智运授权委托书!")
                    return
                }
            }
            // Both conditions are needed, because the remainder hint also sets the text but keeps
            // canSubmit true.
            if (!TextUtils.isEmpty(binding.tvErrorMsg.text.toString()) && !canSubmit) {
                showDialogToast(binding.tvErrorMsg.text.toString())
                return
            }

            // Refreshes the field here because continueCashCarrier sends it to the debt check; for
            // example, rows of 30, null and 20 give 50.0.
            totalMoney1 = 0.0
            mAdapter.data.forEach {
                totalMoney1 = NumUtil.sum(totalMoney1, it.amountOfThisApplication?.toDouble() ?: 0.0)
            }
            if (totalMoney1 <= 0) {
                showDialogToast("请输入大于0.00元的付款金额")
                return
            }

            UtilSoftKeyboard.hide(v)
            // 账户状态判断
            getViewModel(WisdomReconciliationCashModle::class.java).queryCheckBankCardDepositeState(mRspBank.cid)
        } else if (id == R.id.rl_select_bank) {
            // 指定司机银行卡时不能切换银行卡
            if (existOutTransAssignDriverBankCard) return
            // The flag makes the next list response open the picker; the filter expression always
            // yields the empty string here, because the appointed case returned above.
            showBankDialog = true
            getViewModel()?.getBankData(if(existOutTransAssignDriverBankCard) { "staff_appoint" } else{ "" })
        }
    }

    /**
     * Picker callback; replaces the card that submit will use.
     */
    override fun onClickSubmitListener(data: RspBankList) {
        mRspBank = data
        showBankData(mRspBank)
    }

    private fun showBankData(data: RspBankList) {
        // ivBankType is shown only when isSelf is exactly "0".
        if (TextUtils.equals("0", data.isSelf)) {
            binding.ivBankType.visibility = View.VISIBLE
        } else {
            binding.ivBankType.visibility = View.GONE
        }
        //Name
        binding.tvBankChanle.text = data.bankName
        //银行卡号
        if (!TextUtils.isEmpty(data.bankCardNo)) {
            // Only the last four digits are shown; a number ending in 5678 gives 尾号5678 followed
            // by the card type. Numbers of four or fewer digits leave the previous text.
            if (data.bankCardNo.length > 4) {
                val bankNum = data.bankCardNo.substring(data.bankCardNo.length - 4)
                binding.tvBankDetail.text = "尾号${bankNum}${data.cardType}"
            }
        }

        //Logo
        if (!TextUtils.isEmpty(data.backgroundColor)) {
            // The logo is loaded only when backgroundColor is non-empty; otherwise the previous
            // logo stays.
            ImgUtil.loadViewUrl(binding.ivBankLogo, HttpURLConfig.getUrlImage(data.logo))
        }
    }

    @LiveDataMatch
    fun onPassWordError(msg: String?) {
        val builder = DialogBuilder()
        builder.setMessage(msg)
        builder.setTitle("提示")
        builder.setOKTextListener("重试") { dialog, extra -> dialog.dismiss() }
        builder.setCancelTextListener("忘记密码") { dialog, extra ->
            dialog.dismiss()
            WisdomCheckMobileActivity.startContentUI(this, "2")
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onQueryCashCountSuccess(data: RspQueryStatementCount) {
        val number = SpannableHepler()
            .append(SpannableHepler.Txt("今日剩余对账次数为："))
            .append(SpannableHepler.Txt(data.restCount, "#ff602e"))
            .append(SpannableHepler.Txt("次"))
            .builder()
        binding.tvCashCount.text = number
        ViewUtil.setVisible(binding.tvCashCount, true)
    }

    @LiveDataMatch
    fun onOpenBindBankUI() {
        val builder = DialogBuilder()
        builder.setMessage("为确保您的运费能够顺利到账，请您立即绑定本人借记银行卡")
        builder.setCancelText("取消对账")
        builder.setOKText("立即添加")
        builder.setOkListener { dialog, extra ->
            dialog.dismiss()
            WisdomAddBankUtil.addBankOnlyUser(this)
        }
        showDialog(builder)
    }

    // endregion

    // region private

    fun isInputGreaterThanZero(input: String): Boolean {
        // 尝试将输入字符串转换为 Double 类型
        val value = input.toDoubleOrNull()
        // 检查转换是否成功以及值是否大于等于 0
        return value != null && value >= 0.0
    }

    @LiveDataMatch
    fun onCheckBankCardDepositeState(rspCheckBankCardDepositeStateCarrier: RspCheckBankCardDepositeStateCarrier) {
        if (!TextUtils.isEmpty(rspCheckBankCardDepositeStateCarrier.failRecord)) {
            val builder = DialogBuilder()
            builder.setMessage(rspCheckBankCardDepositeStateCarrier.failRecord)
            builder.setTitle("对账转出提醒")
            builder.setCancelable(false)
            builder.setCancelTextListener("确认") { dialog, extra ->
                continueCashCarrier()
                dialog.dismiss()
            }
            builder.setOKText("去查看")
            builder.setOkListener { dialog, extra ->
                dialog.dismiss()
                WisdomBankListActivity.startContentUI(this)
            }
            showDialog(builder)
        } else {
            continueCashCarrier()
        }
    }

    private fun continueCashCarrier() {
        // Non-carriers first run the customer debt check with the sum computed in onClick, and
        // runOnUiThread moves the dialog work onto the main thread. When optAbleState is true, the
        // debt dialog is shown and submission stops there; when false, the password dialog
        // follows.
        if (CommServer.getUserServer().getLogin().relation.isCarrier().not()) {
            // 校验客户总欠款后再输入密码
            getViewModel(WisdomCashModle::class.java).checkCustomerTotalDebt(
                ReqCheckCustomerTotalDebt(totalMoney1.toString())) { optAbleState, customerNameList ->
                runOnUiThread {
                    if (optAbleState) {
                        WisdomCheckCustomerTotalDebtDialog.instance(customerNameList).show(this)
                    } else {
                        // notApplyMoney is the displayed remainder when it parses to zero or more,
                        // and empty otherwise; "0.0" is still sent as "0.0", while "-5.0" becomes
                        // empty.
                        val text = if (isInputGreaterThanZero(binding.tvTotalMoney2Value.text.toString())) {
                            binding.tvTotalMoney2Value.text.toString()
                        } else {
                            ""
                        }
                        // The password goes through Md5Util.mmd5 inside the dialog callback before
                        // the request is built; the per-row amounts come from the adapter's
                        // returnPayArray.
                        InputPwdDialog(this) { pwd ->
                            getViewModel()?.againStatementPaymentSubmit(
                                ReqAgainStatementPaymentSubmit(
                                    packId = packId,
                                    depositPwd = Md5Util.mmd5(pwd),
                                    bankId = mRspBank.cid,
                                    payArray = mAdapter.returnPayArray(),
                                    notApplyMoney = text
                                ),
                                this
                            )
                        }.show(binding.rlSelectBank)
                    }
                }
            }
        } else {
            // Carriers skip the debt check and go straight to the password dialog, which builds
            // the same request with the same remainder rule.
            val securityOrSendMsg = if (isInputGreaterThanZero(binding.tvTotalMoney2Value.text.toString())) {
                binding.tvTotalMoney2Value.text.toString()
            } else {
                ""
            }
            InputPwdDialog(this) { pwd ->
                getViewModel()?.againStatementPaymentSubmit(
                    ReqAgainStatementPaymentSubmit(
                        packId = packId,
                        depositPwd = Md5Util.mmd5(pwd),
                        bankId = mRspBank.cid,
                        payArray = mAdapter.returnPayArray(),
                        notApplyMoney = securityOrSendMsg
                    ),
                    this
                )
            }.show(binding.rlSelectBank)
        }
    }

    // endregion

}
