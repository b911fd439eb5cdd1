/*
 * Shows the freight reconciliation statement list in a pull-to-refresh, paged view and handles the
 * actions started from each row. Every page load first checks authentication through
 * WisdomHomeModel; if that fails, an SMS code is sent and a verification dialog must succeed
 * before the page is queried. Results come back from the view models as methods marked with
 * LiveDataMatch, matched by tag or parameter type. The list query result fills the list, and the
 * other results open dialogs or activities. Resubmitting or refunding a row reloads the list once
 * the refund or payment succeeds.
 */
package com.zalravo.plugin.wisdom.reconciliation.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.fragment.app.Fragment

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.ResUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationFragmentV2Binding
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel
import com.zalravo.plugin.wisdom.password.WisdomCheckMobileActivity
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconcileBatchesDetailActivity
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationCashActivityV1
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationCashActivityV3
import com.zalravo.plugin.wisdom.reconciliation.WisdomReconciliationRechargeActivity
import com.zalravo.plugin.wisdom.reconciliation.adapter.WisdomReconciliationAdapterV2
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationModelV1
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationModelV2
import com.zalravo.plugin.wisdom.reconciliation.req.ReqAgainStatementShow
import com.zalravo.plugin.wisdom.reconciliation.req.ReqBackFundAgain
import com.zalravo.plugin.wisdom.reconciliation.req.ReqBackFundAgainPre
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryStatementingList
import com.zalravo.plugin.wisdom.reconciliation.req.RspBackFundPre
import com.zalravo.plugin.wisdom.reconciliation.req.RspConfirmStatement
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementingList
import com.zalravo.plugin.wisdom.reconciliation.req.RxBusPaySuccess
import com.zalravo.plugin.wisdom.reconciliation.widget.WisdomReconciliationProtocolDialog
import com.zalravo.plugin.wisdom.req.cash.ReqWisdomAuthenticaton
import com.zalravo.plugin.wisdom.scancash.authenticationdialog.WisdomAuthenticationDialog
import com.zalravo.plugin.wisdom.surplus.WisdomSurplusBackDetailActivity
import com.zalravo.plugin.wisdom.widget.InputPwdDialog

import kotlin.jvm.JvmStatic

class WisdomReconciliationFragmentV2 : BaseFragment<WisdomReconciliationModelV2>() {

    /**
     * One adapter serves for the fragment's whole life, so the click handlers below can read its
     * data by position.
     */
    private val mAdapter = WisdomReconciliationAdapterV2()
    /**
     * Kept in a field so that resending a code reuses the open dialog instead of stacking a new
     * one; onClose sets it back to null.
     */
    var authenticationDialog: WisdomAuthenticationDialog? = null
    private var _binding: WisdomReconciliationFragmentV2Binding? = null
    /**
     * Throws if read before bindView has assigned _binding.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun instance(): Fragment = WisdomReconciliationFragmentV2()
    }

    override fun getLayout(): Int = R.layout.wisdom_reconciliation_fragment_v2

    /**
     * Sets up the list, the click routing and the load listener, then starts the first load with
     * onAutoRefresh.
     */
    override fun bindView(v: View, savedInstanceState: Bundle?) {
        _binding = WisdomReconciliationFragmentV2Binding.bind(v)

        binding.swipeRefreshMoreLayout.apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
        }

        // These two callbacks are set on the adapter itself, so any clicks it raises on its own go
        // through them rather than through the listeners below.
        mAdapter.blockViewClick = { bean ->
            WisdomSurplusBackDetailActivity.start(
                context, bean.depositProgress, bean.tradeRemark, "1", bean.payTime, bean.auditTime, bean.tradeTime
            )
        }
        mAdapter.blockViewClick1 = { bean ->
            WisdomReconcileBatchesDetailActivity.jumpPage(context, bean.packId ?: "")
        }

        binding.swipeRefreshMoreLayout.apply {
            addOnItemListener { _, _, position ->
                mAdapter.data[position]?.let {
                    WisdomReconcileBatchesDetailActivity.jumpPage(context, it.packId ?: "")
                }
            }
            addOnItemChildClickListener { _, view, position ->
                when (view?.id) {
                    R.id.tvDetail -> {
                        mAdapter.data[position]?.let {
                            WisdomReconcileBatchesDetailActivity.jumpPage(context, it.packId ?: "")
                        }
                    }
                    R.id.tvCopy -> {
                        mAdapter.data[position]?.let {
                            UtilTool.setCopyText(context, "", it.batchNumber)
                            showToast("复制成功")
                        }
                    }
                    R.id.textMore -> {
                        mAdapter.data[position]?.let {
                            // Only the flag is flipped, and notifyItemChanged redraws just this
                            // row so it can expand or collapse.
                            it.showMore = !it.showMore
                            mAdapter.notifyItemChanged(position)
                        }
                    }
                    R.id.tvReconciliation -> {
                        mAdapter.data[position]?.let {
                            // A flag of "1" asks WisdomReconciliationModelV2 to show the
                            // resubmission, and its reply arrives in onAgainStatementShowSuccess.
                            // A flag of "2" asks WisdomReconciliationModelV1 for a refund
                            // pre-check, and its reply arrives in backFundAgainPreSuccess. Any
                            // other value does nothing.
                            when (it.buttonFlag) {
                                "1" -> getViewModel()?.againStatementShow(ReqAgainStatementShow(it.packId
                                    ?: ""), context)
                                "2" -> getViewModel(WisdomReconciliationModelV1::class.java)
                                    .backFundAgainPre(ReqBackFundAgainPre(it.batchNumber), context)
                            }
                        }
                    }
                }
            }
            // Runs for refresh and for load-more with the page number requested, and a page is
            // queried only after authentication passes.
            setOnLoadListener2 {nowPage->
                getViewModel(WisdomHomeModel::class.java).checkAuthenticationMac {
                    // The results are moved onto the UI thread before views are touched. If the
                    // fragment is no longer attached to an activity, the callback is dropped and
                    // no page is loaded.
                    activity?.runOnUiThread {
                        if (it) {
                            refreshList(nowPage)
                        } else {
                            // When the check fails, an SMS code is sent and the verification
                            // dialog is opened for the same page number.
                            getViewModel(WisdomHomeModel::class.java).sendAuthenticationSMS {
                                activity?.runOnUiThread {
                                    onSendAuthenticationCodeSuccess(nowPage)
                                }
                            }
                        }
                    }
                }
            }
            onAutoRefresh()
        }

    }

    /**
     * The page number is the only field this code sets on the request. The reply comes back
     * through queryStatementingListSuccess or queryStatementingListError.
     */
    fun refreshList(nowPage: Int) {
        getViewModel(WisdomReconciliationModelV2::class.java).queryStatementingList(ReqQueryStatementingList().apply {
            this.nowPage = nowPage
        })
    }


    @LiveDataMatch
    fun backFundAgainPreSuccess(data: RspBackFundPre) {
        // Read once here, before any dialog opens, so both refund paths send the same user name.
        val currentUserInfo = CommServer.getUserServer().login
        // Flags "1" and "2" show a confirmation, then a password dialog, then call backFundAgain.
        // Flag "3" opens the V3 cash screen with the whole response serialised as JSON and again
        // set to true. Any other flag is ignored.
        when (data.flag) {
            // 1信息服务费 2原路退回
            "1" -> {
                DialogBuilder().apply {
                    val builder = SpannableStringBuilder()
                    builder.append("系统检查到您当前待对账中存在")
                    val costService = SpannableString("信息服务费")
                    // Only the span "信息服务费" is coloured, from index 0 to its length, and the text
                    // around it stays in the default colour.
                    costService.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FA6400")),
                        0, costService.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.append(costService)
                    builder.append("对账单(" + (data.orderNo + ")，两笔对账单将合并对账，合计金额0.00元。"))

                    this.setMessage(builder)
                    setOkListener() { dialog, _ ->
                        dialog.dismiss()
                        // The password is never sent as typed. Only its Md5Util.mmd5 digest goes
                        // into the request, together with the batch number and the flag taken from
                        // the pre-check.
                        InputPwdDialog(context) { pwd ->
                            getViewModel(WisdomReconciliationModelV1::class.java).backFundAgain(
                                ReqBackFundAgain(
                                    data.batchNumber,
                                    currentUserInfo?.userName,
                                    null, null,
                                    Md5Util.mmd5(pwd), data.flag
                                ), context
                            )
                        }.show(binding.swipeRefreshMoreLayout)
                    }
                }.also { showDialog(it) }
            }
            "2" -> {
                DialogBuilder().apply {
                    val builder = SpannableStringBuilder()
                    builder.append("原支付订单号：\n${data.originPayImei} ")
                    builder.append("\n原支付方式：${data.originPayTypeStr} ")
                    builder.append("\n退费金额：${data.backFundMoney} ")
                    builder.append("\n说明：确认后平台将会把款项退回您的原支付账户。")
                    this.setMessage(builder)
                    setOkListener() { dialog, _ ->

                        dialog.dismiss()
                        InputPwdDialog(context) { pwd ->
                            getViewModel(WisdomReconciliationModelV1::class.java).backFundAgain(
                                ReqBackFundAgain(
                                    data.batchNumber,
                                    currentUserInfo?.userName,
                                    null, null,
                                    Md5Util.mmd5(pwd), data.flag
                                ), context
                            )
                        }.show(binding.swipeRefreshMoreLayout)
                    }
                }.also {
                    showDialog(it)
                }
            }
            "3" -> WisdomReconciliationCashActivityV3.jumpUi(
                this, JsonUtil.toJson(data),
                again = true
            )
            else -> {}
        }
    }

    /**
     * Has a single OK button. Closing the dialog reloads the list, so the refunded row shows its
     * new state.
     */
    @LiveDataMatch
    fun backFundAgainSuccess(msg: String) {
        DialogBuilder().apply {
            setTitle("提示")
            setMessage(msg)
            setHideCancel(true)
            setOKTextListener("确定") { dialog, _ ->
                dialog.dismiss()
                binding.swipeRefreshMoreLayout.onAutoRefresh()
            }
        }.also { showDialog(it) }
    }

    /**
     * 对账单重新提交：按合计金额正负处理
     * ① 正数：跳转 WisdomReconciliationCashActivityV1
     * ② 负数：跳转 WisdomReconciliationRechargeActivity
     * ③ 等于0：显示协议弹窗
     */
    @LiveDataMatch(tag = "对账单重新提交确认显示")
    fun onAgainStatementShowSuccess(data: RspConfirmStatement?) {
        data?.let {
            val sumSelectMoney = it.sumSelectMoney
            // An empty amount counts as "0.00". For example, "" gives 0.0 and shows the protocol
            // dialog, "-12.50" opens the recharge screen, and "30" opens the cash screen.
            val money = java.lang.Double.parseDouble(if (TextUtils.isEmpty(sumSelectMoney)) "0.00" else sumSelectMoney)
            when {
                money > 0 -> {
                    WisdomReconciliationCashActivityV1.jumpUi(
                        this,
                        packId = it.packId, outTransAssignDriverBankCard = it.isExistOutTransAssignDriverBankCard()
                    )
                }

                money < 0 -> {
                    // The recharge screen needs a context, so nothing opens if the fragment is
                    // detached.
                    context?.let { ctx ->
                        WisdomReconciliationRechargeActivity.startContentUI(
                            ctx, packId = it.packId, reUpCommit = true
                        )
                    }
                }

                else -> {
                    WisdomReconciliationProtocolDialog(it).show(this)
                }
            }
        }
    }

    /**
     * Only a success event reloads the list, and a failed payment leaves it as it is.
     */
    @RxBusEvent(from = "运费对账 支付成功")
    fun onPaySuccess(pay: RxBusPaySuccess) {
        if (pay.success) {
            binding.swipeRefreshMoreLayout.onAutoRefresh()
        }
    }

    protected override fun initData() {
    }

    /**
     * Hands the page to the refresh layout, which finishes the refresh or load-more that was
     * started by setOnLoadListener2.
     */
    @LiveDataMatch(tag = "运费对账列表查询")
    fun queryStatementingListSuccess(data: PageList<RspQueryStatementingList>?) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    /**
     * Shares its tag with the success handler, so a failed query ends the loading state instead of
     * leaving it spinning.
     */
    @LiveDataMatch(tag = "运费对账列表查询")
    fun queryStatementingListError() {
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    @LiveDataMatch
    fun onPassWordError(msg: String?) {
        DialogBuilder().apply {
            setMessage(msg)
            setTitle("提示")
            // "重试" only closes the dialog, and the user must start the action again. "忘记密码" opens
            // WisdomCheckMobileActivity with "2".
            setOKTextListener("重试") { dialog, _ ->
                dialog.dismiss()
            }
            setCancelTextListener("忘记密码") { dialog, _ ->
                dialog.dismiss()
                WisdomCheckMobileActivity.startContentUI(activity,"2")
            }
        }.also { showDialog(it) }
    }

    /** 发起二次验证的验证码 */
    fun onSendAuthenticationCodeSuccess(nowPage:Int) {
        // The dialog and its listener are built only when none exists. The listener captures
        // nowPage, so a resend or a commit always reloads the page that first asked for
        // authentication.
        if (authenticationDialog == null) {
            authenticationDialog =
                WisdomAuthenticationDialog().setListener(object :
                    WisdomAuthenticationDialog.Listener {
                    override fun onClose() {
                        authenticationDialog = null
                    }

                    override fun onReSendCode(data: ELogin) {
                        // Resending calls this method again after the SMS goes out. The existing
                        // dialog is kept, and the visibility check below stops it from being shown
                        // twice.
                        initViewModel().sendAuthenticationSMS {
                            activity?.runOnUiThread {
                                onSendAuthenticationCodeSuccess(nowPage)
                            }
                        }
                    }

                    override fun onCommit(data: ELogin, code: String) {
                        // The entered code and the mobile number from the dialog's ELogin are sent
                        // along with fixed type values. Only a successful check closes the dialog
                        // and loads the page.
                        initViewModel().checkAuthenticationCode(ReqWisdomAuthenticaton().also {
                            it.verifyCode = code
                            it.moduleType = "13"
                            it.verifyCodeType = "1"
                            it.mobile = data.mobile
                        }) {
                            activity?.runOnUiThread {
                                authenticationDialog?.dismiss()
                                refreshList(nowPage)
                            }
                        }
                    }
                })
        }
        // Shows the dialog only when it is not visible, so repeated calls do not stack copies.
        if (authenticationDialog?.isVisible == false) {
            authenticationDialog?.showDialog(this)
        }
    }

    private fun initViewModel(): WisdomHomeModel {
        return getViewModel(WisdomHomeModel::class.java)
    }
}
