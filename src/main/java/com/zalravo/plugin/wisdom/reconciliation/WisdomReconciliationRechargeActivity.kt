/*
 * Drives the screen where a user pays an outstanding reconciliation statement. First the amount
 * due is loaded, then the user picks one of three payment channels and submits, and then the
 * matching payment flow is launched. The launch extras decide which path runs. A first-time
 * confirmation uses statementIdStr, while a resubmission (reUpCommit) uses packId and shows the
 * remark as a warning. Requests go through the view model, and the results come back in the
 * @LiveDataMatch methods, which are matched by tag. The three pay labels' enabled flags hold the
 * channel selection between onClick and submit.
 */
package com.zalravo.plugin.wisdom.reconciliation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.OnPayingInfoClickListener
import com.zalravo.comm.ui.PayingInfoDialog
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.BaseCheckProtocolView
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationRechargelActivityBinding
import com.zalravo.plugin.wisdom.home.WebActivityJuhe
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationRechargeModel
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementRechargeSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementShow
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatementRechargeSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.RxBusPaySuccess

/**
 * 对账单支付
 */
class WisdomReconciliationRechargeActivity : BaseActivity<WisdomReconciliationRechargeModel>(), View.OnClickListener {

    /**
     * Empty when the extra is missing. It is used by the first-time confirm and submit requests
     * and by the entrust page URL.
     */
    private val statementIdStr: String by lazy { intent.getStringExtra(STATEMENT_ID_STR) ?: "" }

    /**
     * Selects the whole request path. When true, every request uses packId and the "again" view
     * model calls, and statementIdStr is not sent.
     */
    private val reUpCommit: Boolean by lazy { intent.getBooleanExtra(STATEMENT_RE_UP_COMMIT, false) }

    /**
     * Shown in tvWarning only when reUpCommit is true.
     */
    private val statementRemark: String by lazy { intent.getStringExtra(STATEMENT_RE_MARK) ?: "" }

    /**
     * Read back as "" when the caller passed null, because startContentUI accepts a nullable
     * packId.
     */
    private val packId : String by lazy { intent.getStringExtra(STATEMENT_PACK_ID) ?: "" }

    private var api: IWXAPI? = null

    /**
     * Assigned in bindView. Any click handler or LiveData callback that runs before bindView would
     * hit an uninitialized lateinit.
     */
    private lateinit var binding: WisdomReconciliationRechargelActivityBinding

    override fun getLayout(): Int {
        return R.layout.wisdom_reconciliation_rechargel_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, so the layout from getLayout must already
        // be set as the content view when this runs.
        binding = WisdomReconciliationRechargelActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        initView()
    }

    override fun initData() {
        api = WXAPIFactory.createWXAPI(this@WisdomReconciliationRechargeActivity, "YOUR_WECHAT_APP_ID")
        // With no logged-in user, no request is sent and the amount and protocol view keep their
        // layout defaults.
        val userInfo = CommServer.getUserServer().login
        userInfo?.let {
            // Resubmission loads the amount by packId, and a first-time confirmation loads it by
            // user name plus statementIdStr. Both answers reach handlers that render the same way.
            if (reUpCommit){
                ViewUtil.setVisible(binding.tvWarning, true)
                binding.tvWarning.text = statementRemark
                viewModel?.againStatementShow(ReqAgainStatementShow(packId), this@WisdomReconciliationRechargeActivity)
            } else {
                viewModel?.confirmStatement(ReqConfirmStatement(it.userName,statementIdStr), this@WisdomReconciliationRechargeActivity)
            }
        }
    }

    private fun initView() {
        binding.customerLayout.setOnClickCustomerServiceListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this@WisdomReconciliationRechargeActivity)
        }
        binding.protocolView.setOnClickContentListener(object : BaseCheckProtocolView.OnClickCheckListener {
            override fun onClickContent() {
                //授权委托书
                val systemTime = CommServer.getCacheServer().systemTime
                // systemTime goes in the _t query parameter, and the statement id goes after the
                // hash for the web page's own router.
                WisdomX5WebActivity.startContentUI(this@WisdomReconciliationRechargeActivity, HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + systemTime + "#/entrust?statementIdStr=$statementIdStr")
            }
        })
        // The same warning setup is repeated in initData, so the remark shows whichever runs
        // first.
        if (reUpCommit) {
            ViewUtil.setVisible(binding.tvWarning, true)
            binding.tvWarning.text = statementRemark
        } else {
            ViewUtil.setVisible(binding.tvWarning, false)
        }
        binding.appToolbar.setRightOnClickListener {
            val systemTime = CommServer.getCacheServer().systemTime
            WisdomX5WebActivity.startContentUI(this@WisdomReconciliationRechargeActivity, HttpURLConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=" + systemTime + "#/manualSettlement")
        }
        binding.tvQuestionMark.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this)
        binding.rlBank.setOnClickListener(this)
        binding.rlWx.setOnClickListener(this)
        binding.rlZfb.setOnClickListener(this)
    }

    /**
     * Handles the submit button, the three channel rows and the question-mark link.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.tv_commit -> {
                //协议可见时，必须勾选授权委托书
                if (ViewUtil.isVisible(binding.protocolView)) {
                    if (!binding.protocolView.getCheck()) {
                        showDialogToast("请阅读并勾选示例平台授权委托书!")
                        return
                    }
                }
                // The checks run in the order wx, zfb, bank, and the first enabled label wins. The
                // row handlers keep at most one enabled, so the order matters only if another path
                // enables two. The codes 9, 8 and 1 sent here are the channelType values that the
                // submit handlers switch on.
                val isWx = binding.wxPayTv.isEnabled
                val isZfb = binding.zfbPayTv.isEnabled
                val isBank = binding.bankPayTv.isEnabled
                //微信cmbChannelType=9
                if (isWx) {
                    //重新提交
                    if (reUpCommit) {
                        confirmReSubmit("9")
                    } else {
                        confirmSubmit("9")
                    }
                    return
                }
                //支付宝cmbChannelType=8
                if (isZfb) {
                    //重新提交
                    if (reUpCommit) {
                        confirmReSubmit("8")
                    } else {
                        confirmSubmit("8")
                    }
                    return
                }
                //银行卡
                if (isBank) {
                    //重新提交
                    if (reUpCommit) {
                        confirmReSubmit("1")
                    } else {
                        confirmSubmit("1")
                    }
                    return
                }
                // Reached when every label is disabled, including after the user taps the already
                // selected row again.
                showDialogToast("请选择一种支付方式")
            }
            R.id.rl_bank -> {
                // Choosing bank hides the hint views that belong only to the wx option.
                ViewUtil.setVisible(binding.tvFloatingWindow, false)
                ViewUtil.setVisible(binding.tvQuestionMark, false)
                ViewUtil.setVisible(binding.tvFloatingWindow1, false)
                // Works as a toggle. A second tap deselects bank, and the other two are always
                // cleared.
                binding.bankPayTv.isEnabled = !binding.bankPayTv.isEnabled
                binding.wxPayTv.isEnabled = false
                binding.zfbPayTv.isEnabled = false
            }
            R.id.rl_wx -> {
                // Toggles wx, and its hint views follow the new state, so they are visible only
                // while wx is selected.
                binding.wxPayTv.isEnabled = !binding.wxPayTv.isEnabled
                if (binding.wxPayTv.isEnabled) {
                    ViewUtil.setVisible(binding.tvFloatingWindow, true)
                    ViewUtil.setVisible(binding.tvFloatingWindow1, true)
                    ViewUtil.setVisible(binding.tvQuestionMark, true)
                } else {
                    ViewUtil.setVisible(binding.tvFloatingWindow, false)
                    ViewUtil.setVisible(binding.tvFloatingWindow1, false)
                    ViewUtil.setVisible(binding.tvQuestionMark, false)
                }
                binding.zfbPayTv.isEnabled = false
                binding.bankPayTv.isEnabled = false
            }
            R.id.rl_zfb -> {
                // Same pattern as bank: the wx hints are hidden, this row toggles, and the other
                // two are cleared.
                ViewUtil.setVisible(binding.tvFloatingWindow, false)
                ViewUtil.setVisible(binding.tvFloatingWindow1, false)
                ViewUtil.setVisible(binding.tvQuestionMark, false)
                binding.zfbPayTv.isEnabled = !binding.zfbPayTv.isEnabled
                binding.wxPayTv.isEnabled = false
                binding.bankPayTv.isEnabled = false
            }
            R.id.tv_question_mark -> {
                val systemTime = CommServer.getCacheServer().systemTime
                X5WebActivity.startNoTitleContentUI(this, HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + systemTime + "#/commonOperate")
            }
        }
    }

    /**
     * The view model answers through the "对账确认" handler.
     */
    private fun confirmSubmit(payType: String) {
        viewModel?.confirmStatementSubmit(ReqConfirmStatementRechargeSubmit(statementIdStr,
                payType = payType), this@WisdomReconciliationRechargeActivity)
    }

    /**
     * The view model answers through the "对账确认-重新确认" handler, which dispatches the same way as a
     * first-time submit.
     */
    private fun confirmReSubmit(payType: String) {
        viewModel?.againStatementSubmit(ReqAgainStatementRechargeSubmit(packId = packId,payType = payType), this@WisdomReconciliationRechargeActivity)
    }

    /**
     * 回调 toast结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, or one without an Intent, is ignored silently, with no
        // message to the user.
        if (RESULT_OK != resultCode || data == null) {
            return
        }
        //回调处理银联支付结果
        if (requestCode == 10) {
            // A result without extras is reported as a cancellation.
            if (data.extras == null) {
                showDialogToast(" 你已取消了本次订单的支付！ ")
                return
            }
            val extras = data.extras
            val payResult = extras?.getString("Pay_result")

            // Only "success", "fail" and "cancel" are handled, and any other Pay_result value
            // gives no feedback. On success, dismissing the dialog posts RxBusPaySuccess and then
            // closes this screen.
            if (TextUtils.equals("success", payResult)) {
                showDialog(DialogBuilder().setMessage("支付成功").setOkListener { di: DialogBuilder.DialogInterface, _: Int ->
                    di.dismiss()
                    RxBusEventManager.postEvent(RxBusPaySuccess(true))
                    finish()
                })
            } else if (TextUtils.equals("fail", payResult)) {
                showDialogToast(" 支付失败！ ")
            } else if (TextUtils.equals("cancel", payResult)) {
                showDialogToast(" 你已取消了本次订单的支付！ ")
            }
        }
    }

    private fun showProtocoView(data: RspConfirmStatement) {
        // The whole protocol view, and so the checkbox rule in onClick, hangs on this flag.
        val isSHow = StringUtil.isTrue(data.transferFlag)
        if (isSHow) {
            ViewUtil.setVisible(binding.protocolView, true)
        } else {
            ViewUtil.setVisible(binding.protocolView, false)
        }
    }

    private fun openWechatMini(path: String, userName: String) {

        // A new API object is made on each launch. userName is the mini program id from the submit
        // response, and path carries the order query string.
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_OPEN_APP_ID")

        val req = WXLaunchMiniProgram.Req()
        req.userName = userName // 小程序原始id
        req.path = path  // 小程序页面路径
        req.miniprogramType = 0
        api.sendReq(req)
    }

    @LiveDataMatch(tag = "对账单确认")
    fun onConfirmStatementSuccess(data: RspConfirmStatement?) {
        data?.let {
            // The label and amount are joined so that only the amount is colored. For example,
            // sumSelectMoney 120.50 gives "¥120.50", which is seven characters, so the color span
            // covers 0 to 7 of that part only.
            val moneyText = SpannableStringBuilder()
            val label = SpannableString("欠款金额：")
            val amount = SpannableString("¥${it.sumSelectMoney}")
            amount.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f94747)), 0, amount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            moneyText.append(label).append(amount)
            binding.tvReconciliationMoney.text = moneyText
            showProtocoView(it)
        }
    }

    @LiveDataMatch(tag = "对账单重新提交确认显示")
    fun onAgainStatementShowSuccess(data: RspConfirmStatement?) {
        // Same rendering as the first-time handler, fed by the resubmission amount request.
        data?.let {
            val moneyText = SpannableStringBuilder()
            val label = SpannableString("欠款金额：")
            val amount = SpannableString("¥${it.sumSelectMoney}")
            amount.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f94747)), 0, amount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            moneyText.append(label).append(amount)
            binding.tvReconciliationMoney.text = moneyText
            showProtocoView(it)
        }
    }

    @LiveDataMatch(tag = "对账确认")
    fun onConfirmStatementSubmitSuccess(data: RspConfirmStatementPaymentSubmit?) {
        data?.let {
            // A channelType outside 9, 8 or 1, or null data, falls through and nothing is
            // launched.
            when (it.channelType) {
                //微信支付
                "9" -> {
                    onSelectWXSuccess(it)
                }
                //支付宝
                "8" -> {
                    onSelectZFBSuccess(it)
                }
                //银行卡
                "1" -> {
                    onSelectBankSuccess(it)
                }
            }
        }
    }

    @LiveDataMatch(tag = "对账确认-重新确认")
    fun onAgainStatementSubmitSuccess(data: RspConfirmStatementPaymentSubmit?) {
        data?.let {
            // Dispatches the same way as onConfirmStatementSubmitSuccess, so both submit paths end
            // in the same channel handlers.
            when (it.channelType) {
                //微信支付
                "9" -> {
                    onSelectWXSuccess(it)
                }
                //支付宝
                "8" -> {
                    onSelectZFBSuccess(it)
                }
                //银行卡
                "1" -> {
                    onSelectBankSuccess(it)
                }
            }
        }
    }

    /**
     * With an empty rechargeUrl nothing opens and no waiting dialog appears. Otherwise the web
     * page is opened and the waiting dialog is shown over this screen.
     */
    private fun onSelectZFBSuccess(it: RspConfirmStatementPaymentSubmit?) {
        //支付宝支付
        val rechargeUrl = it?.rechargeUrl
        if (!TextUtils.isEmpty(rechargeUrl)) {
            WebActivityJuhe.jumpToWebActivity(this, rechargeUrl, "2")
            showRechargeResult(it?.tradeImei ?: "")
        }
    }

    /**
     * This dialog is the only way out of the wx and zfb flows. Confirming assumes payment went
     * through: it posts the success event and closes the screen. Cancelling asks the server to
     * close the recharge by tradeImei.
     */
    private fun showRechargeResult(tradeImei: String) {
        val payingInfoDialog = PayingInfoDialog()
        payingInfoDialog.setOnPayingInfoClickListener(object : OnPayingInfoClickListener {

            override fun onCancel() {
                // The outcome arrives in onQueryCloseSuccess or onQueryCloseError.
                viewModel?.queryCloseUserRecharge(tradeImei)
            }

            override fun onSubmit() {
                RxBusEventManager.postEvent(RxBusPaySuccess(true))
                finish()
            }
        })
        payingInfoDialog.show(this@WisdomReconciliationRechargeActivity)
    }

    @LiveDataMatch
    fun onQueryCloseSuccess(msg: String?) {
        // The dialog cannot be dismissed except by its single button, which also closes the
        // screen.
        showDialog(DialogBuilder()
                .setMessage(msg)
                .setGravity(Gravity.CENTER)
                .setHideCancel(true)
                .setCancelable(false)
                .setOKTextColor("我知道了", R.color.text_blue)
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                })
    }

    @LiveDataMatch
    fun onQueryCloseError(msg: String?) {
        // Handled the same way as success, so a failed close still ends the screen after the
        // message.
        showDialog(DialogBuilder()
                .setMessage(msg)
                .setGravity(Gravity.CENTER)
                .setHideCancel(true)
                .setCancelable(false)
                .setOKTextColor("我知道了", R.color.text_blue)
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                })
    }

    private fun onSelectWXSuccess(
            it: RspConfirmStatementPaymentSubmit
    ) {
        //微信支付
        val cmbOrderId = it.cmbOrderId
        val orderId = it.orderId
        val encryptedTradeInfo = it.encryptedTradeInfo
        val mchId = it.merId
        val encryptedCmbOrderId = it.encryptedCmbOrderId
        // The path is the recharge base URL followed directly by the query pairs. For example,
        // cmbOrderId A1 and orderId B2 yield "...cmbOrderId=A1&orderId=B2&encryptedTradeInfo=...".
        openWechatMini("${HttpURLConfig.getRechargeUrl()}cmbOrderId=$cmbOrderId&orderId=$orderId&encryptedTradeInfo=$encryptedTradeInfo&merId=$mchId&encryptedCmbOrderId=$encryptedCmbOrderId", it.cmbMiniAppId)
        showRechargeResult(it.tradeImei ?: "")
        // The caller receives RESULT_OK once this screen finishes, whether or not the payment
        // itself succeeded.
        setResult(Activity.RESULT_OK)
    }

    private fun onSelectBankSuccess(
            it: RspConfirmStatementPaymentSubmit?
    ) {
        //银联支付
        val tn = it?.tn
        // Without a tn nothing launches, and the user gets no message.
        if (!TextUtils.isEmpty(tn)) {
            upPayInit(tn)
            // The waiting dialog is shown right after the pay call, alongside the result path in
            // onActivityResult.
            showRechargeResult(it?.tradeImei ?: "")
        }
    }

    /**
     * 银联支付
     */
    private fun upPayInit(orderInfo: String?) {
        UPPayAssistEx.startPay(this@WisdomReconciliationRechargeActivity, null, null, orderInfo, "00")
    }

    companion object {
        private const val STATEMENT_ID_STR = "statementIdStr"
        private const val STATEMENT_RE_UP_COMMIT = "statement_re_up_commit"
        private const val STATEMENT_RE_MARK = "statementRemark"
        private const val STATEMENT_PACK_ID = "statement_pack_id"

        /**
         * First-time callers pass statementIdStr. Resubmission callers pass packId, reUpCommit
         * true and the remark. Null packId or remark values become "" when read back.
         */
        @JvmStatic
        fun startContentUI(context: Context, statementIdStr: String = "", packId: String? = "", reUpCommit: Boolean = false, statementRemark: String? = "") {
            val intent = Intent(context, WisdomReconciliationRechargeActivity::class.java)
            intent.putExtra(STATEMENT_ID_STR, statementIdStr)
            intent.putExtra(STATEMENT_PACK_ID, packId)
            intent.putExtra(STATEMENT_RE_UP_COMMIT, reUpCommit)
            intent.putExtra(STATEMENT_RE_MARK, statementRemark)
            context.startActivity(intent)
        }
    }
}
