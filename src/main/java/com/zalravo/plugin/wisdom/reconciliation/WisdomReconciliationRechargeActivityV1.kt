/*
 * Lets the user pay the outstanding amount of a reconciliation statement through one of three
 * channels, the wx, zfb or bank option, either the first time or as a resubmission of a batch.
 * startContentUI packs the statement id, batch id, resubmission flag, remark and edit flag into
 * extras, and lazy properties read them back. initData loads the statement, and the statement
 * handlers set the cap sumSelectMoney and prefill the amount field. On commit, onQueryHomeSuccess
 * chooses a pay-type code from whichever of the three pay views is enabled and calls confirmSubmit
 * or confirmReSubmit. The submit handlers then branch on channelType to open a WeChat mini
 * program, a web page or the UnionPay plugin, and PayingInfoDialog reports the outcome through a
 * router callback and an RxBus event.
 */
package com.zalravo.plugin.wisdom.reconciliation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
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
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.BaseCheckProtocolView
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationRechargelActivityV1Binding
import com.zalravo.plugin.wisdom.home.WebActivityJuhe
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationRechargeModel
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementRechargeSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementShow
import com.zalravo.plugin.wisdom.reconciliation.req.ReqConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.ReqNegativePortionRechargeSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatementPaymentSubmit
import com.zalravo.plugin.wisdom.reconciliation.req.RxBusPaySuccess
import com.zalravo.plugin.wisdom.req.RspHomeAccount
import kotlin.math.abs

/**
 * The enabled state of wxPayTv, zfbPayTv and bankPayTv is the only record of the chosen channel,
 * so onClick and onQueryHomeSuccess share it.
 */
class WisdomReconciliationRechargeActivityV1 : BaseActivity<WisdomReconciliationRechargeModel>(),
    View.OnClickListener {

    /**
     * Identifies the statement in a first-time confirmation; orEmpty turns a missing extra into an
     * empty string.
     */
    private val statementIdStr by lazy {
        intent.getStringExtra(STATEMENT_ID_STR).orEmpty()
    }

    /** 是否重新提交*/
    private val reUpCommit by lazy {
        // When true, the screen works on the batch in packId through the againStatement requests
        // instead of the statementIdStr requests.
        intent.getBooleanExtra(STATEMENT_RE_UP_COMMIT, false)
    }

    /** 对账批次号*/
    private val packId by lazy {
        // startContentUI accepts a null packId; getStringExtra then returns null and orEmpty
        // yields an empty string.
        intent.getStringExtra(STATEMENT_PACK_ID).orEmpty()
    }

    /** 重新提交备注说明*/
    private val statementRemark by lazy {
        intent.getStringExtra(STATEMENT_RE_MARK).orEmpty()
    }

    /** 支付金额是否可编辑*/
    private val lockUpdate by lazy {
        // Defaults to true, and initView passes the value straight to isEnabled, so true leaves
        // the amount field editable and false locks it.
        intent.getBooleanExtra(LOCK_UPDATE, true)
    }

    /**
     * lateinit, so every view access must come after bindView has run.
     */
    private lateinit var  binding: WisdomReconciliationRechargelActivityV1Binding
    override fun getLayout(): Int {
        return R.layout.wisdom_reconciliation_rechargel_activity_v1
    }

    //设置成可输入金额不能超过可用资金
    private var sumSelectMoney = 0.0

    /**
     * Binds to the first child of the content frame, which is the root inflated from getLayout,
     * then wires the views. This must run before initData, whose branches write to binding.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        binding = WisdomReconciliationRechargelActivityV1Binding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initView()
    }

    /**
     * Loads the statement only when a user is logged in. With no login, nothing is requested and
     * sumSelectMoney stays 0.0.
     */
    override fun initData() {
        // Kept in the api field; openWechatMini builds its own separate instance rather than using
        // this one.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val login = CommServer.getUserServer().login
        login?.let {
            // The resubmission path shows the rejection remark in tvWarning and loads the batch by
            // packId. The first-time path confirms statementIdStr under the user's name with the
            // fixed argument "1".
            if (reUpCommit) {
                //重新提交
                ViewUtil.setVisible(
                    binding.tvWarning,
                    true
                )
                binding.tvWarning.text = statementRemark
                // onAgainStatementShowSuccess and onConfirmStatementSuccess both take
                // RspConfirmStatement and fill the same views, so either path leaves the screen in
                // the same shape.
                viewModel?.againStatementShow(
                    ReqAgainStatementShow(
                        packId,
                    ), this
                )
            } else {
                viewModel?.confirmStatement(
                    ReqConfirmStatement(
                        it.userName,
                        statementIdStr,
                        "1"
                    ), this
                )
            }
        }
    }

    private fun initView() {
        // Only the view is disabled; onConfirmStatementSuccess and onAgainStatementShowSuccess
        // still write the prefilled amount into the field.
        binding.etAmountOfThisPayment.isEnabled=lockUpdate
        UtilTool.setEditTextInputSize(binding.etAmountOfThisPayment, 2)
        // Live check against the cap. For example, with sumSelectMoney 80.5, typing 90 shows
        // tvBeyondMoney with the cap, typing 80 hides it, and clearing the field hides it too.
        UtilRxView.textChanges(binding.etAmountOfThisPayment, 1000) {
            if (TextUtils.isEmpty(it)) {
                ViewUtil.setVisible(binding.tvBeyondMoney, false)
            } else {
                if (it.toString().toDouble() > sumSelectMoney) {
                    ViewUtil.setVisible(binding.tvBeyondMoney, true)
                    binding.tvBeyondMoney.text = "已超出最大还款金额¥$sumSelectMoney"
                } else {
                    ViewUtil.setVisible(binding.tvBeyondMoney, false)
                }
            }
        }

        binding.customerLayout.setOnClickCustomerServiceListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }

        // The protocol text opens the authorization page for this statement, with the current
        // system time as a _t query value and statementIdStr in the hash route.
        binding.protocolView.setOnClickContentListener(object :
            BaseCheckProtocolView.OnClickCheckListener {
            override fun onClickContent() {
                // The qualified this is needed because, inside the anonymous listener object, a
                // bare this would refer to the listener.
                WisdomX5WebActivity.startContentUI(
                    this@WisdomReconciliationRechargeActivityV1, HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + CommServer.getCacheServer().systemTime + "#/entrust?statementIdStr=${this@WisdomReconciliationRechargeActivityV1.statementIdStr}"
                )
            }
        })

        // Repeats the visibility set in initData for resubmissions, and also hides the warning
        // explicitly on the first-time path.
        if (reUpCommit) {
            ViewUtil.setVisible(binding.tvWarning, true)
            binding.tvWarning.text = statementRemark
        } else {
            ViewUtil.setVisible(binding.tvWarning, false)
        }

        // The toolbar's right action opens the manualSettlement page. This URL has a leading slash
        // after getWebUrl, while the other pages in this screen have none.
        binding.appToolbar.setRightOnClickListener {
            WisdomX5WebActivity.startContentUI(
                this, HttpURLConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=${CommServer.getCacheServer().systemTime}#/manualSettlement"
            )
        }
        // All five views share the onClick dispatcher below.
        binding.tvQuestionMark.setOnClickListener(this)
        binding.tvCommit.setOnClickListener(this);
        binding.rlBank.setOnClickListener(this);
        binding.rlWx.setOnClickListener(this);
        binding.rlZfb.setOnClickListener(this);

    }

    override fun onClick(v: View) {
        when (v.id) {
            // Commit only checks the protocol box when protocolView is visible, which
            // showProtocoView decides from transferFlag. Amount and channel checks come later.
            R.id.tv_commit -> {
                //判断是否勾选协议
                if ( ViewUtil.isVisible(binding.protocolView)) {
                    if (!binding.protocolView.getCheck()) {
                        showDialogToast("请阅读并勾选云帆货运授权委托书!")
                        return
                    }
                }
                // Commit sends no payment request from here. It reads the view model's
                // homeAccount, and the channel check and confirmation happen in
                // onQueryHomeSuccess, which handles an RspHomeAccount.
                viewModel?.homeAccount
            }

            // Each of the three channel rows toggles its own view and disables the other two.
            // After any such click at most one channel is enabled, and a second tap on the same
            // row deselects it.
            R.id.rl_wx ->{
                //微信支付
                binding.wxPayTv.setEnabled(!binding.wxPayTv.isEnabled())
                // The floating hints and the question-mark link are shown only while wx is
                // selected; the bank and zfb rows always hide them.
                if (binding.wxPayTv.isEnabled()) {
                    ViewUtil.setVisible(
                        binding.tvFloatingWindow,
                        true
                    )
                    ViewUtil.setVisible(
                        binding.tvFloatingWindow1,
                        true
                    )
                    ViewUtil.setVisible(
                        binding.tvQuestionMark,
                        true
                    )

                } else {
                    ViewUtil.setVisible(
                        binding.tvFloatingWindow,
                        false
                    )
                    ViewUtil.setVisible(
                        binding.tvFloatingWindow1,
                        false
                    )
                    ViewUtil.setVisible(
                        binding.tvQuestionMark,
                        false
                    )
                }
                binding.zfbPayTv.setEnabled(false)
                binding.bankPayTv.setEnabled(false)
            }

            R.id.rl_bank ->{
                //银行支付
                ViewUtil.setVisible(binding.tvFloatingWindow, false)
                ViewUtil.setVisible(binding.tvQuestionMark, false)
                ViewUtil.setVisible(binding.tvFloatingWindow1, false)
                // Toggling before disabling the others means tapping bank twice leaves no channel
                // selected.
                binding.bankPayTv.setEnabled(!binding.bankPayTv.isEnabled())
                binding.wxPayTv.setEnabled(false)
                binding.zfbPayTv.setEnabled(false)
            }
            R.id.rl_zfb ->{
                //支付宝支付
                ViewUtil.setVisible(binding.tvFloatingWindow, false)
                ViewUtil.setVisible(binding.tvFloatingWindow1, false)
                ViewUtil.setVisible(binding.tvQuestionMark, false)
                binding.zfbPayTv.setEnabled(!binding.zfbPayTv.isEnabled())
                binding.wxPayTv.setEnabled(false)
                binding.bankPayTv.setEnabled(false)
            }

            // Shown only while wx is selected, this opens the commonOperate page with the same _t
            // timestamp pattern.
            R.id.tv_question_mark ->{
                //跳转x5页面
                X5WebActivity.startNoTitleContentUI(
                    this, HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + CommServer.getCacheServer().systemTime + "#/commonOperate"
                )
            }

        }


    }



    /**
     * Picks the pay-type code from the enabled view: wx is "9", zfb is "8", bank is "1". Each code
     * goes to confirmReSubmit when reUpCommit is true and to confirmSubmit otherwise. With no
     * channel enabled, the user is asked to choose one.
     */
    @LiveDataMatch
    fun onQueryHomeSuccess(data: RspHomeAccount) {
        // Snapshots the selection before any dialog opens, so the OK callback submits the channel
        // that was selected when the account reply arrived.
        val isWx=binding.wxPayTv.isEnabled
        val isZfb=binding.zfbPayTv.isEnabled
        val isBank=binding.bankPayTv.isEnabled
        // The three outer branches differ only in the tested view. Because at most one is enabled,
        // the inner isWx, isZfb and isBank chain always lands on the same channel as its outer
        // branch.
        if (binding.wxPayTv.isEnabled) {
            // If accountBalance is null or empty, the branch ends without a dialog or a
            // submission.
            if (!TextUtils.isEmpty(data.accountBalance)) {
                // A balance of zero or more first asks for confirmation. For example, "12.5" shows
                // the amount from the field in #FF602E and submits only on 继续支付, while "-3"
                // submits at once without a dialog.
                if (data.accountBalance?.toDouble()!! >= 0.0){
                    val ssb = SpannableStringBuilder()
                    val spText1 = SpannableString("本次操作需要您向平台支付对账单欠款金额：")
                    val spText2 = SpannableString("￥" + binding.etAmountOfThisPayment.text.toString().trim { it <= ' ' })
                    spText2.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FF602E")
                        ), 0, spText2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val spText3 = SpannableString("元，确定现在立即支付吗")
                    ssb.append(spText1).append(spText2).append(spText3)
                    val builder = DialogBuilder()
                    builder.setMessage(ssb)
                    builder.setTitle("提示")
                    builder.setCancelTextColor("取消操作", R.color.color_5086fc)
                    // Closes the dialog before submitting, so a reply handler that opens another
                    // dialog does not stack on top of this one.
                    builder.setOKTextListener("继续支付") { dialog, which ->
                        dialog.dismiss()
                        if(isWx){
                            if (reUpCommit) {
                                //重新提交
                                confirmReSubmit("9")
                            } else {
                                confirmSubmit("9")
                            }
                        }else if(isZfb){
                            if (reUpCommit) {
                                //重新提交
                                confirmReSubmit("8")
                            } else {
                                confirmSubmit("8")
                            }
                        }else if(isBank){
                            if (reUpCommit) {
                                //重新提交
                                confirmReSubmit("1")
                            } else {
                                confirmSubmit("1")
                            }
                        }
                    }
                    builder.setCancelTextListener("取消操作") { dialog, which ->
                        dialog.dismiss()
                    }
                    // Cancelling only dismisses the dialog; the selection and the amount stay as
                    // they were.
                    showDialog(builder)
                }else{
                    // Submits directly, without confirmation, when the balance is negative.
                    if(isWx){
                        if (reUpCommit) {
                            //重新提交
                            confirmReSubmit("9")
                        } else {
                            confirmSubmit("9")
                        }
                    }else if(isZfb){
                        if (reUpCommit) {
                            //重新提交
                            confirmReSubmit("8")
                        } else {
                            confirmSubmit("8")
                        }
                    }else if(isBank){
                        if (reUpCommit) {
                            //重新提交
                            confirmReSubmit("1")
                        } else {
                            confirmSubmit("1")
                        }
                    }
                }

            }
        }else if (binding.zfbPayTv.isEnabled) {
            // Same flow as the wx branch, reached only when wx is not enabled and zfb is.
            if (!TextUtils.isEmpty(data.accountBalance)) {
                if (data.accountBalance?.toDouble()!! >= 0.0){
                    val ssb = SpannableStringBuilder()
                    val spText1 = SpannableString("本次操作需要您向平台支付对账单欠款金额：")
                    val spText2 = SpannableString("￥" + binding.etAmountOfThisPayment.text.toString().trim { it <= ' ' })
                    spText2.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FF602E")
                        ), 0, spText2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val spText3 = SpannableString("元，确定现在立即支付吗")
                    ssb.append(spText1).append(spText2).append(spText3)
                    val builder = DialogBuilder()
                    builder.setMessage(ssb)
                    builder.setTitle("提示")
                    builder.setCancelTextColor("取消操作", R.color.color_5086fc)
                    builder.setOKTextListener("继续支付") { dialog, which ->
                        dialog.dismiss()
                        if(isWx){
                            if (reUpCommit) {
                                //重新提交
                                confirmReSubmit("9")
                            } else {
                                confirmSubmit("9")
                            }
                        }else if(isZfb){
                            if (reUpCommit) {
                                //重新提交
                                confirmReSubmit("8")
                            } else {
                                confirmSubmit("8")
                            }
                        }else if(isBank){
                            if (reUpCommit) {
                                //重新提交
                                confirmReSubmit("1")
                            } else {
                                confirmSubmit("1")
                            }
                        }
                    }
                    builder.setCancelTextListener("取消操作") { dialog, which ->
                        dialog.dismiss()
                    }
                    showDialog(builder)
                }else{
                    if(isWx){
                        if (reUpCommit) {
                            //重新提交
                            confirmReSubmit("9")
                        } else {
                            confirmSubmit("9")
                        }
                    }else if(isZfb){
                        if (reUpCommit) {
                            //重新提交
                            confirmReSubmit("8")
                        } else {
                            confirmSubmit("8")
                        }
                    }else if(isBank){
                        if (reUpCommit) {
                            //重新提交
                            confirmReSubmit("1")
                        } else {
                            confirmSubmit("1")
                        }
                    }
                }

            }
        }else if (binding.bankPayTv.isEnabled) {
            // Same flow again, reached only when bank is the sole enabled channel.
            if (!TextUtils.isEmpty(data.accountBalance)) {
                if (data.accountBalance?.toDouble()!! >= 0.0){
                    val ssb = SpannableStringBuilder()
                    val spText1 = SpannableString("本次操作需要您向平台支付对账单欠款金额：")
                    val spText2 = SpannableString("￥" + binding.etAmountOfThisPayment.text.toString().trim { it <= ' ' })
                    spText2.setSpan(
                        ForegroundColorSpan(
                            Color.parseColor("#FF602E")
                        ), 0, spText2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val spText3 = SpannableString("元，确定现在立即支付吗")
                    ssb.append(spText1).append(spText2).append(spText3)
                    val builder = DialogBuilder()
                    builder.setMessage(ssb)
                    builder.setTitle("提示")
                    builder.setCancelTextColor("取消操作", R.color.color_5086fc)
                    builder.setOKTextListener("继续支付") { dialog, which ->
                        dialog.dismiss()
                        if(isWx){
                            if (reUpCommit) {
                                //重新提交
                                confirmReSubmit("9")
                            } else {
                                confirmSubmit("9")
                            }
                        }else if(isZfb){
                            if (reUpCommit) {
                                //重新提交
                                confirmReSubmit("8")
                            } else {
                                confirmSubmit("8")
                            }
                        }else if(isBank){
                            if (reUpCommit) {
                                //重新提交
                                confirmReSubmit("1")
                            } else {
                                confirmSubmit("1")
                            }
                        }
                    }
                    builder.setCancelTextListener("取消操作") { dialog, which ->
                        dialog.dismiss()
                    }
                    showDialog(builder)
                }else{
                    if(isWx){
                        if (reUpCommit) {
                            //重新提交
                            confirmReSubmit("9")
                        } else {
                            confirmSubmit("9")
                        }
                    }else if(isZfb){
                        if (reUpCommit) {
                            //重新提交
                            confirmReSubmit("8")
                        } else {
                            confirmSubmit("8")
                        }
                    }else if(isBank){
                        if (reUpCommit) {
                            //重新提交
                            confirmReSubmit("1")
                        } else {
                            confirmSubmit("1")
                        }
                    }
                }

            }
        }else{
            // Shown when all three pay views are disabled, for example after the selected row was
            // tapped a second time.
            showDialogToast("请选择一种支付方式")
        }
    }


    /**
     * 对账单确认提交
     */
    private fun confirmSubmit(payType: String) {
        // Used only on the first-time path. It validates the typed amount against sumSelectMoney
        // before sending it with statementIdStr and the pay type. Whitespace and control
        // characters at or below ' ' are trimmed first.
        val etAmountOfThisPayment = binding.etAmountOfThisPayment.text.toString().trim { it <= ' ' }
        // An empty amount shows a one-button dialog and sends nothing.
        if (TextUtils.isEmpty(etAmountOfThisPayment)) {
            val builder1 = DialogBuilder()
            builder1.setMessage("请输入本次支付金额")
            builder1.setHideCancel(true)
            builder1.setOKText("知道了")
            builder1.setOkListener { dialog, which -> dialog?.dismiss() }
            showDialog(builder1)
            return
        }
        // Only amounts above the cap are rejected, so an amount equal to it passes. For example,
        // with a cap of 80.5, "80.5" is sent and "80.51" is rejected.
        if ((etAmountOfThisPayment.toDouble() > sumSelectMoney)) {
            val builder1 = DialogBuilder()
            builder1.setMessage("已超出最大还款金额¥$sumSelectMoney")
            builder1.setHideCancel(true)
            builder1.setOKText("知道了")
            builder1.setOkListener { dialog, which ->
                dialog?.dismiss()
                return@setOkListener
            }
            showDialog(builder1)
            return
        }
        // The reply is handled by onConfirmStatementSubmitSuccess, which branches on channelType.
        viewModel?.negativePortionRechargeSubmit(
            ReqNegativePortionRechargeSubmit(
                statementIdStr,
                payType = payType,
                money = etAmountOfThisPayment
            ), this
        )
    }

    /**
     * 对账单重新提交
     */
    private fun confirmReSubmit(payType: String) {
        // The resubmission request carries only packId and the pay type. The typed amount is
        // neither read nor checked, so the cap applies only to confirmSubmit.
        viewModel?.againStatementSubmit(
            ReqAgainStatementRechargeSubmit(
                packId = packId,
                payType = payType
            ), this
        )
    }
    //微信支付 start

    private var api: IWXAPI? = null
    /**
     * Handles only RESULT_OK results that carry an Intent and use request code 10. Anything else
     * is ignored without a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (null == data) {
                return
            }
            if (requestCode == 10) {
                // A result with no extras is reported as a cancelled payment.
                if (data.extras == null) {
                    showDialogToast(" 你已取消了本次订单的支付！ ")
                    return
                }
                // Reads the "Pay_result" extra. "success" opens a dialog that posts
                // RxBusPaySuccess and finishes the activity, "fail" and "cancel" show toasts, and
                // any other value is ignored.
                val str = data.extras?.getString("Pay_result")
                if (TextUtils.equals("success", str)) {
                    val builder = DialogBuilder()
                    builder.setMessage("支付成功")
                    builder.setOkListener { dialog, _ ->
                        dialog.dismiss()
                        // Posts the event before finish, so listeners can refresh while this
                        // activity is still closing.
                        RxBusEventManager.postEvent(
                            RxBusPaySuccess(
                                true
                            )
                        )
                        finish()
                    }
                    showDialog(builder)
                } else if (TextUtils.equals("fail", str)) showDialogToast(" 支付失败！ ") else if (TextUtils.equals(
                        "cancel",
                        str
                    )
                ) showDialogToast(" 你已取消了本次订单的支付！ ")
            }
        }
    }


    /**
     * The protocol checkbox appears only when transferFlag is true according to StringUtil.isTrue,
     * and its visibility is what makes the commit check in onClick apply.
     */
    private fun showProtocoView(it: RspConfirmStatement) {
        val checkFlag = StringUtil.isTrue(it.transferFlag)
        if (checkFlag) {
            ViewUtil.setVisible(binding.protocolView, true)
        } else {
            ViewUtil.setVisible(binding.protocolView, false)
        }
    }


    /**打开小程序 */
    private fun openWechatMini(miniProgramPath: String, miniAppId: String?) {
        // A new API instance is created on every call, separate from the api field set in
        // initData.
        val iwxApi=WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_OPEN_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniAppId
        req.path = miniProgramPath
        // Always launches the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //正式版:0，测试版:1，体验版:2
        // miniAppId becomes the request's userName, which picks the target mini program, and
        // miniProgramPath becomes the page path with its query.
        iwxApi.sendReq(req) //微信拉起小程序
    }

    /**
     * Tagged reply for the first-time load from initData. It sets the cap, prefills the field and
     * colours the total.
     */
    @LiveDataMatch(tag = "对账单确认")
    fun onConfirmStatementSuccess(it: RspConfirmStatement?) {
        // A null reply or a null sumSelectMoney gives "0.00" and a cap of 0.0. A negative total
        // such as "-80.50" gives a cap of 80.5, since the sign is dropped after rounding down to
        // two places.
        sumSelectMoney =
            abs(StringUtil.toDoubleRoundDown(it?.sumSelectMoney ?: "0.00", 2))
        // The field gets abs(value).toString() without rounding, so "-80.50" shows as "80.5".
        binding.etAmountOfThisPayment.setText(it?.sumSelectMoney?.let { money -> abs(money.toDouble()).toString() } ?: "0.00")
        // When the reply is null, only the cap and the field are set; the total label and the
        // protocol view stay as they are.
        if (it != null) {
            val builder = SpannableStringBuilder()
            val spText1 =
                SpannableString("¥" + abs(it.sumSelectMoney?.toDouble() ?: "0.00".toDouble()))
            spText1.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f94747)),
                0,
                spText1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(spText1)
            binding.tvReconciliationMoney.text = builder
            showProtocoView(it)
        }
    }

    /**
     * Tagged reply for the resubmission load from initData. Its body matches
     * onConfirmStatementSuccess, so a change to one usually needs the same change in the other.
     */
    @LiveDataMatch(tag = "对账单重新提交确认显示")
    fun onAgainStatementShowSuccess(it: RspConfirmStatement?) {
        sumSelectMoney =
            abs(StringUtil.toDoubleRoundDown(it?.sumSelectMoney ?: "0.00", 2))
        binding.etAmountOfThisPayment.setText(it?.sumSelectMoney?.let { money -> abs(money.toDouble()).toString() } ?: "0.00")
        if (it != null) {
            val builder = SpannableStringBuilder()
            val spText1 =
                SpannableString("¥" + abs(it.sumSelectMoney?.toDouble() ?: "0.00".toDouble()))
            spText1.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_f94747)),
                0,
                spText1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(spText1)
            binding.tvReconciliationMoney.text = builder
            showProtocoView(it)
        }
    }


    /**
     * Reply to confirmSubmit. channelType "1", "9" and "8" go to the bank, wx and zfb handlers; a
     * null reply or any other code does nothing.
     */
    @LiveDataMatch(tag = "对账确认")
    fun onConfirmStatementSubmitSuccess(it: RspConfirmStatementPaymentSubmit?) {
        if (it != null) {
            when (it.channelType) {
                "1" -> {
                    onSelectBankSuccess(it)
                }

                "9" -> {
                    onSelectWXSuccess(it)
                }

                "8" -> {
                    onSelectZFBSuccess(it)
                }
            }
        }

    }

    /**
     * Reply to confirmReSubmit, with the same channel routing as onConfirmStatementSubmitSuccess.
     */
    @LiveDataMatch(tag = "对账确认-重新确认")
    fun onAgainStatementSubmitSuccess(it: RspConfirmStatementPaymentSubmit?) {
        if (it != null) {
            when (it.channelType) {
                "1" -> {
                    onSelectBankSuccess(it)
                }

                "9" -> {
                    onSelectWXSuccess(it)
                }

                "8" -> {
                    onSelectZFBSuccess(it)
                }
            }
        }

    }

    /**
     * zfb path: opens rechargeUrl in WebActivityJuhe with the argument "2", then shows the result
     * dialog.
     */
    private fun onSelectZFBSuccess(it: RspConfirmStatementPaymentSubmit?) {
        var body = it?.rechargeUrl
        // With an empty or null rechargeUrl, no page opens and no result dialog appears.
        if (!TextUtils.isEmpty(body)) {
            WebActivityJuhe.jumpToWebActivity(this, body, "2")
            showRechargeResult(it?.tradeImei?:"")
        }
    }

    /** 充值提示弹框 */
    private fun showRechargeResult(tradeImei: String) {
        // Lets the user report the outcome after leaving for the payment channel. Both buttons
        // call the router callback registered under "/wisdom/reconciliationRecharge/v1", if one
        // exists.
        val dialog = PayingInfoDialog()
        dialog.setOnPayingInfoClickListener(object : OnPayingInfoClickListener {
            override fun onCancel() {//关闭充值
                // Cancel asks the view model to close the recharge for tradeImei and reports
                // payStatus "1". The activity stays open until onQueryCloseSuccess or
                // onQueryCloseError finishes it.
                viewModel?.queryCloseUserRecharge(tradeImei)
                val callBack = RouterUtils.callBackMap["/wisdom/reconciliationRecharge/v1"]
                callBack?.callBack(mutableMapOf("payStatus" to "1"))
            }

            // Submit reports payStatus "0", posts RxBusPaySuccess and finishes at once, without
            // checking the payment result.
            override fun onSubmit() {
                RxBusEventManager.postEvent(
                    RxBusPaySuccess(
                        true
                    )
                )
                val callBack = RouterUtils.callBackMap["/wisdom/reconciliationRecharge/v1"]
                callBack?.callBack(mutableMapOf("payStatus" to "0"))
                finish()
            }
        })
        // tradeImei defaults to an empty string at every call site when the reply has none.
        dialog.show(this)
    }
    /** 充值关闭成功 */
    @LiveDataMatch
    fun onQueryCloseSuccess(msg: String) {
        // Both close outcomes show the server message in a non-cancelable dialog whose only button
        // finishes the activity.
        showDialog(
            DialogBuilder().setMessage(msg).setGravity(Gravity.CENTER).setHideCancel(true).setCancelable(false)
                .setOKTextColor("我知道了", R.color.text_blue).setOkListener { dialog, which ->
                    dialog.dismiss()
                    finish()
                }
        )
    }

    /** 充值关闭失败 */
    @LiveDataMatch
    fun onQueryCloseError(msg: String) {
        // Same as onQueryCloseSuccess; the user leaves the screen whether or not the close
        // succeeded.
        showDialog(
            DialogBuilder().setMessage(msg).setGravity(Gravity.CENTER).setHideCancel(true).setCancelable(false)
                .setOKTextColor("我知道了", R.color.text_blue).setOkListener { dialog, which ->
                    dialog.dismiss()
                    finish()
                }
        )
    }


    /**
     * 微信支付
     */
    private fun onSelectWXSuccess(it: RspConfirmStatementPaymentSubmit) {
        //微信支付
        val cmbOrderId = it.cmbOrderId
        // wx path: the order fields are appended as query parameters to getRechargeUrl in a fixed
        // order, and the result is passed as the mini-program page path.
        val orderId = it.orderId
        val encryptedTradeInfo = it.encryptedTradeInfo
        val merId = it.merId
        val encryptedCmbOrderId = it.encryptedCmbOrderId
        val userId = it.cmbMiniAppId

        // Values are concatenated as they are, with no encoding; the base URL from getRechargeUrl
        // must already end where the first parameter can start.
        val sb = HttpURLConfig.getRechargeUrl() + "cmbOrderId=" + cmbOrderId +
                "&orderId=" + orderId +
                "&encryptedTradeInfo=" + encryptedTradeInfo +
                "&merId=" + merId +
                "&encryptedCmbOrderId=" + encryptedCmbOrderId
        // cmbMiniAppId selects the mini program to open, through the userName field set in
        // openWechatMini.
        openWechatMini(sb, userId)

        // Runs right after sending the launch request, so the result dialog is waiting when the
        // user returns to the app.
        showRechargeResult(it.tradeImei?:"")
        // Only the wx path sets RESULT_OK for the caller; the bank and zfb paths leave the result
        // unchanged.
        setResult(RESULT_OK)
    }

    /**
     * 银行支付
     */
    private fun onSelectBankSuccess(it: RspConfirmStatementPaymentSubmit?) {
        // Bank path: the tn value from the reply starts the UnionPay plugin, then the result
        // dialog is shown. An empty tn does neither.
        var body = it?.tn
        if (!TextUtils.isEmpty(body)) {
            upPayInit(body)
            showRechargeResult(it?.tradeImei?:"")
        }
    }

    /**
     * 银行卡支付
     */
    private fun upPayInit(response: String?) {
        // The two nulls and the fixed "00" are passed to UPPayAssistEx.startPay as they are, with
        // the activity as the context.
        UPPayAssistEx.startPay(this, null, null, response, "00")
    }


    /**
     * The extra keys here must match the lazy readers at the top of the class, or those readers
     * fall back to their defaults.
     */
    companion object {

        private const val LOCK_UPDATE = "lockUpdate"
        private const val STATEMENT_ID_STR = "statementIdStr"
        private const val STATEMENT_PACK_ID = "statement_pack_id"

        /**
         * 是否重新提交
         */
        private const val STATEMENT_RE_UP_COMMIT = "statement_re_up_commit"

        /**拒绝备注*/
        private const val STATEMENT_RE_MARK = "statementRemark"

        /**
         * @param context
         * @param statementIdStr 对账单idStr
         * @param packId 对账批次号
         * @param reUpCommit 是否重新提交
         * @param statementRemark 拒绝备注
         * @param lockUpdate 支付金额是否可编辑
         */
        @JvmStatic
        @JvmOverloads
        fun startContentUI(
            context: Context,
            statementIdStr: String = "",
            packId: String? = "",
            reUpCommit: Boolean = false,
            statementRemark: String? = "",
            lockUpdate: Boolean = true
        ) {
            // JvmOverloads generates Java overloads that drop trailing parameters, so Java callers
            // can pass only a context and still get these defaults.
            val intent = Intent(context, WisdomReconciliationRechargeActivityV1::class.java)
            intent.putExtra(STATEMENT_ID_STR, statementIdStr)
            // Nullable packId and statementRemark are stored as null extras, which the lazy
            // readers turn into empty strings through orEmpty.
            intent.putExtra(STATEMENT_PACK_ID, packId)
            intent.putExtra(STATEMENT_RE_UP_COMMIT, reUpCommit)
            intent.putExtra(STATEMENT_RE_MARK, statementRemark)
            intent.putExtra(LOCK_UPDATE, lockUpdate)
            // Starts the activity with the given context and adds no launch flags.
            context.startActivity(intent)
        }
    }

}
