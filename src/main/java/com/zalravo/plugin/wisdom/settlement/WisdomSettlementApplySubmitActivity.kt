/*
 * Shows a settlement application, takes a password to confirm it and sends it through the view
 * model. The mode follows sumSelectMoney parsed from the JSON extra. A positive sum means the user
 * picks a receiving bank card, the card's deposit state is checked and the request carries that
 * card's cid. A zero, negative or unparseable sum means the receipt fund list is shown for
 * editing, and its items are sent instead. Bank lists, errors and submit success arrive through
 * the @LiveDataMatch methods, while mRspBank and showBankDialog carry the chosen card and the
 * reason for the last bank-list request between them.
 */
package com.zalravo.plugin.wisdom.settlement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.Md5Util
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.databinding.WisdomSettlementApplySubmitActivityBinding
import com.zalravo.plugin.wisdom.dealErrorMsg
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationCashModle
import com.zalravo.plugin.wisdom.reconciliation.req.ReqCheckBankCardDepositeStateSettle
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.settlement.adapter.WisdomSettlementApplySubmitAdapter
import com.zalravo.plugin.wisdom.settlement.model.WisdomSettlementApplyModel
import com.zalravo.plugin.wisdom.settlement.req.ReqConfirmSettleSubmit
import com.zalravo.plugin.wisdom.settlement.req.RspSettleApplyPreV1
import com.zalravo.plugin.wisdom.settlement.req.RxBusConfirmSettleSubmit
import com.zalravo.plugin.wisdom.widget.InputPwdDialog
import com.zalravo.plugin.wisdom.widget.SelectBankDialog
import com.zalravo.plugin.wisdom.widget.WisdomCheckCustomerTotalDebtDialog
import com.zalravo.version.sdk.utils.GsonUtil
import kotlin.math.abs

/**
 *@说明: 申请付款
 */
class WisdomSettlementApplySubmitActivity : BaseActivity<WisdomSettlementApplyModel>() {

    companion object {

        const val SETTLEMENT_DATA = "settlementData"
        const val SETTLEMENT_STR = "settlementStr"
        const val BU_SI_SUBSIDIARY_ID = "busiSubsidiaryId"

        @JvmStatic
        fun jumpPage(context: Context?, settlementData: String, settlementStr: String, busiSubsidiaryId: String) {
            val intent = Intent(context, WisdomSettlementApplySubmitActivity::class.java)
            intent.putExtra(SETTLEMENT_DATA, settlementData)
            intent.putExtra(SETTLEMENT_STR, settlementStr)
            intent.putExtra(BU_SI_SUBSIDIARY_ID, busiSubsidiaryId)
            context?.startActivity(intent)
        }
    }

    private lateinit var binding: WisdomSettlementApplySubmitActivityBinding
    /**
     * Parsed once in bindView; every mode decision made through isBigMoney reads its
     * sumSelectMoney.
     */
    private var mSettlementData: RspSettleApplyPreV1? = null
    private var settlementMoney: String? = null
    /**
     * Set only when the user taps the account row, so onQueryBankListSuccess opens the picker
     * instead of choosing a default card on its own.
     */
    private var showBankDialog: Boolean = false
    private val mAdapter = WisdomSettlementApplySubmitAdapter()
    private val settlementData by lazy {
        intent.getStringExtra(SETTLEMENT_DATA)
    }
    private val settlementStr by lazy {
        intent.getStringExtra(SETTLEMENT_STR)
    }

    private val busiSubsidiaryId by lazy {
        intent.getStringExtra(BU_SI_SUBSIDIARY_ID)
    }

    override fun getLayout(): Int = R.layout.wisdom_settlement_apply_submit_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the window's content container, so the layout from getLayout
        // must already be set when bindView runs.
        binding = WisdomSettlementApplySubmitActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        mSettlementData = GsonUtil.getInstance().fromJson(settlementData, RspSettleApplyPreV1::class.java)
        // A missing or non-numeric sum becomes 0.0, which selects the fund-list branch below.
        val sumSelectMoney = mSettlementData?.sumSelectMoney?.toDoubleOrNull() ?: 0.0

        bindClickEvent(binding.clSelectCount)
        bindClickEvent(binding.tvCommit)

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("您本次发起结算申请总金额为： ")
        val settlementMoneyValue = SpannableString("￥${mSettlementData?.sumSelectMoney}")
        settlementMoneyValue.setSpan(ForegroundColorSpan(resources.getColor(R.color.comm_FF602E)), 0, settlementMoneyValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(settlementMoneyValue)
        binding.tvSettlementMoney1.text = spannableStringBuilder

        // Card mode hides the fund list and enables the account row; the else branch hides the
        // bank name and arrow and fills the list instead.
        if (sumSelectMoney > 0) {
            binding.viewTop.setBackgroundResource(R.drawable.base_ui_shape_ffffff_solid_7radius)
            ViewUtil.setVisible(binding.recyclerView, false)
            ViewUtil.setVisible(binding.viewLine, false)
            ViewUtil.setVisible(binding.tvRemind, true)
            binding.clSelectCount.isEnabled = true
            binding.tvSelectCount.text = "请选择收款账户"
            binding.tvBank.isEnabled = true
            binding.ivArrow.isEnabled = true
        } else {
            binding.viewTop.setBackgroundResource(R.drawable.base_ui_shape_ffffff_solid_7radius_top)
            ViewUtil.setVisible(binding.recyclerView, true)
            ViewUtil.setVisible(binding.viewLine, true)
            ViewUtil.setVisible(binding.tvRemind, false)
            binding.clSelectCount.isEnabled = false
            binding.tvSelectCount.text = "请选择平台已收款资金流水进行结算："
            ViewUtil.setVisible(binding.tvBank, false)
            ViewUtil.setVisible(binding.ivArrow, false)
            binding.tvBank.isEnabled = false
            binding.ivArrow.isEnabled = false

            // Only the fund-list mode loads receiptFundList into the adapter.
            onWisdomSettlementApplySubmit()
        }

        with(mAdapter) {
            editMoneyBlock = { totalMoney, money -> binding.tvAllMoney.text = "资金使用金额合计\n¥${StringUtil.toDoubleRoundDownString(totalMoney.toString(), 2)}" }
        }
        with(binding.recyclerView) {
            adapter = mAdapter
            addItemDecoration(SpaceItemDecoration(10))
            layoutManager = LinearLayoutManager(this@WisdomSettlementApplySubmitActivity)
        }
    }

    override fun initData() {
        // Preloads bank cards in card mode only; because showBankDialog is still false, a result
        // handled by onQueryBankListSuccess picks the default or first card without a dialog.
        if (isBigMoney()) {
            var viewModel = getViewModel(WisdomReconciliationCashModle::class.java)
            viewModel.getBankData()
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvCommit -> {
                // Hides the keyboard before the password dialog opens over the screen.
                UtilSoftKeyboard.hide(v)
                if (isBigMoney()) {
                    checkBankCardAndCommit()
                } else {
                    commitPayment()
                }
            }
            R.id.clSelectCount -> {
                // Set before the request so that the reply opens the picker.
                showBankDialog = true
                getViewModel()?.getBankData()
            }

            else -> {

            }
        }
    }

    /**
     * Starts as an empty RspBankList until onQueryBankListSuccess replaces it; its cid goes into
     * the card check and the card-mode submit.
     */
    private var mRspBank = RspBankList()
    private fun checkBankCardAndCommit() {
        getViewModel()?.checkBankCardDepositeState(ReqCheckBankCardDepositeStateSettle(mRspBank.cid)) {
            // The result callback may arrive off the main thread, so dialogs are shown on the UI
            // thread.
            runOnUiThread {
                if (it != null && it.success()) {
                    val failRecord = it.failRecord ?: ""
                    if (failRecord.isEmpty()) {
                        commitPayment()
                    } else {
                        showBankCardFailRecordDialog(failRecord)
                    }
                } else {
                    // A null result or a failed result both end here, so no payment is submitted.
                    showDialogToast(it?.resultMsg)
                }
            }
        }
    }

    private fun showBankCardFailRecordDialog(failRecord: String) {
        DialogBuilder().apply {
            setTitle("对账转出提醒")
            setMessage(failRecord)
            setCancelText("确认")
            setCancelable(false)
            // The button labelled 确认 still goes on to the password step, so the warning does not
            // block the submit; only 去查看 goes to the bank list instead.
            setCancelListener { dialog, _ ->
                dialog.dismiss()
                commitPayment()
            }
            setOKText("去查看")
            setOkListener { dialog, _ ->
                dialog.dismiss()
                WisdomBankListActivity.startContentUI(this@WisdomSettlementApplySubmitActivity)
            }
        }.run { showDialog(this) }
    }

    private fun commitPayment() {
        // The entered password reaches the request only after passing through Md5Util.mmd5.
        InputPwdDialog(this, {
            if (isBigMoney()) {
                // Card mode sends the selected card cid and a null fund list.
                getViewModel()?.confirmSettleSubmit(ReqConfirmSettleSubmit(settlementStr, if (isBigMoney()) mRspBank.cid else null, Md5Util.mmd5(it), busiSubsidiaryId, null), this@WisdomSettlementApplySubmitActivity) { finishing, url, msg ->
                    runOnUiThread {
                        // When finishing is true, the debt dialog opens with the returned url and
                        // this screen stays open.
                        if (finishing) {
                            WisdomCheckCustomerTotalDebtDialog.instance(url).show(this)
                        } else {
                            DialogBuilder().run {
                                setTitle("提示")
                                setMessage(msg)
                                setHideCancel(true)
                                setOKTextListener("确定") { customDialog, i ->
                                    customDialog.dismiss()
                                    // Other screens are told about the submit through
                                    // RxBusConfirmSettleSubmit before this one closes.
                                    RxBusEventManager.postEvent(RxBusConfirmSettleSubmit(true))
                                    finish()
                                }
                                showDialog(this)
                            }
                        }
                    }
                }
            } else {
                // Here isBigMoney is false, so the cid is null and the edited adapter items are
                // sent.
                getViewModel()?.confirmSettleSubmit(
                        ReqConfirmSettleSubmit(settlementStr, if (isBigMoney()) mRspBank.cid else null, Md5Util.mmd5(it), busiSubsidiaryId, mAdapter.data),
                        this@WisdomSettlementApplySubmitActivity
                ) { finishing, url, msg ->
                    runOnUiThread {
                        if (finishing) {
                            WisdomCheckCustomerTotalDebtDialog.instance(url).show(this)
                        } else {
                            DialogBuilder().run {
                                setTitle("提示")
                                setMessage(msg)
                                setHideCancel(true)
                                setOKTextListener("确定") { customDialog, i ->
                                    customDialog.dismiss()
                                    RxBusEventManager.postEvent(RxBusConfirmSettleSubmit(true))
                                    finish()
                                }
                                showDialog(this)
                            }
                        }
                    }
                }
            }
        }).show(binding.tvCommit)
    }

    private fun isBigMoney(): Boolean {
        // For example, "150.00" gives true, while "0", "-30" or "abc" give false.
        val doubleValue = mSettlementData?.sumSelectMoney?.toDoubleOrNull() ?: 0.0
        return doubleValue > 0
    }

    private fun onWisdomSettlementApplySubmit() {
        // With exactly one fund entry, its applyMoney is filled from the absolute sum: for
        // "-120.5" it becomes "120.5". With several entries, applyMoney is left as received.
        if (mSettlementData?.receiptFundList?.size == 1) {
            mSettlementData?.receiptFundList?.forEach {
                val doubleValue = mSettlementData?.sumSelectMoney?.toDoubleOrNull() ?: 0.0
                it.applyMoney = abs(doubleValue).toString()
            }
        }
        mAdapter.setNewData(mSettlementData?.receiptFundList)
    }

    @LiveDataMatch
    fun onQueryBankListSuccess(data: PageList<RspBankList>) {
        val arrayList = data.rootArray
        // After the account row was tapped, the picker shows the list and the card the user picks
        // replaces mRspBank.
        if (showBankDialog) {
            val selectBankDialog = SelectBankDialog(this, arrayList) {
                if (it != null) {
                    mRspBank = it
                    showBankData(it)
                }
            }
            selectBankDialog.show(binding.tvBank)
        } else if (arrayList != null && arrayList.size > 0) {
            // The loop does not stop, so when several cards have isDefault "1", the last one wins.
            for (rspBank in arrayList) {
                if (TextUtils.equals(rspBank.isDefault, "1")) {
                    mRspBank = rspBank
                    showBankData(rspBank)
                }
            }
            // Falls back to the first card when no default set a cid.
            if (TextUtils.isEmpty(mRspBank.cid)) {
                mRspBank = arrayList[0]
                showBankData(mRspBank)
            }
        }
    }

    private fun showBankData(data: RspBankList) {
        val bankNo = data.bankCardNo
        // For "6222021234567890" the label becomes bank name plus "(尾号7890)"; four digits or fewer
        // leave the label unchanged.
        if (TextUtils.isEmpty(bankNo) || bankNo.length <= 4) {

        } else {
            val bankWeiHao: String = bankNo.substring(bankNo.length - 4)
            binding.tvBank.text = StringBuilder().run {
                append(data.bankName)
                append("(尾号")
                append(bankWeiHao)
                append(")")
            }
        }
    }

    @LiveDataMatch
    fun onDealErrorMsg(errorMsg: String?) {
        showDialog(
            DialogBuilder()
                .setTitle("提示")
                .setHideCancel(true)
                .setOKTextColor("知道了", R.color.color_5086fc)
                .setMessage(errorMsg.dealErrorMsg())
                .setViewListener { dialog, _ ->
                    dialog.dismiss()
                    // Dismissing the error dialog then opens the line server through the main
                    // plugin server, if one is available.
                    AMainServer.getPluginServer()?.openLineServer(this)
                }
        )
    }

    @LiveDataMatch
    fun onConfirmSettleSubmitSuccess(msg: String) {
        DialogBuilder().run {
            setTitle("提示")
            setMessage(msg)
            setHideCancel(true)
            setOKTextListener("确定") { customDialog, i ->
                customDialog.dismiss()
                // Posts the same event and closes the screen, as the callback path in
                // commitPayment does.
                RxBusEventManager.postEvent(RxBusConfirmSettleSubmit(true))
                finish()
            }
            showDialog(this)
        }
    }
}
