/*
 * Dialog-styled screen that says a small transfer will be sent to the user's corporate account and
 * lets the user check whether it arrived. startContentUI puts the bank number, card id and real
 * name into the intent, and lazy fields read them back. initData builds the two styled texts, and
 * bindView routes the close and verify taps to onSingleClick. Verify checks the card id and real
 * name, then asks WisdomBankListModelV1 to query the payment result. onQueryPaymentResultSuccess
 * then handles the answer by its status. Close, back, the result dialog's OK and status "4" all
 * leave through addSuccess, which posts RxAddBankSuccess with success set to true and then
 * finishes.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.WisdomBaseTransparentActivity
import com.zalravo.plugin.wisdom.bank.req.ReqQueryPaymentResult
import com.zalravo.plugin.wisdom.bank.req.RspQueryPaymentResult
import com.zalravo.plugin.wisdom.modle.bank.WisdomBankListModelV1
import com.zalravo.plugin.wisdom.postdata.RxAddBankSuccess

/**
 * 对公转账金额 验证
 */
class MoneyCheckDialogActivity : WisdomBaseTransparentActivity<BaseViewModel>() {
    /**
     * Each extra is read once, on first use, and a missing extra becomes "", so the emptiness
     * checks in tryStartQueryPaymentResult catch it.
     */
    private val bankNo by lazy { intent.getStringExtra(BANK_NO) ?: "" }
    private val cardIdFromAddBank by lazy { intent.getStringExtra(CARD_ID) ?: "" }
    private val realName by lazy { intent.getStringExtra(REAL_NAME) ?: "" }

    override fun getLayout(): Int {
        return R.layout.wisdom_money_check_dialog_activity
    }

    override fun initData() {
        // An empty bank number leaves an empty red span, so the parentheses in the message show
        // nothing between them.
        initTopView(bankNo)
        initCustomerView()
    }

    override fun bindView(bundle: Bundle?) {
        StatusBarUtil.setTranslucent(this)
        // Both buttons go through bindClickEvent, so their taps arrive in onSingleClick and not in
        // plain click listeners.
        bindClickEvent(findViewById<TextView>(R.id.tv_close))
        bindClickEvent(findViewById<TextView>(R.id.tv_go_verify))
    }

    private fun initCustomerView() {
        val ssb = SpannableStringBuilder()
        val tip = SpannableString("若超过2小时未收到打款，请检查银行卡信息是否有误，或联系客服协助 ")
        val tel = SpannableString("400-000-0000")
        // The span runs from 0 to the phone number's length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // appended after it from taking on the blue color.
        tel.setSpan(ForegroundColorSpan(Color.parseColor("#5086FC")), 0, tel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(tip).append(tel)
        findViewById<TextView>(R.id.tvCustomer).text = ssb
        findViewById<TextView>(R.id.tvCustomer).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 对公银行卡信息
     */
    private fun initTopView(bankNo: String) {
        val ssb = SpannableStringBuilder()

        // The message is built from separate pieces so each highlight covers only its own piece:
        // "2小时内" and the bank number are red, and the two bracketed names are bold. The "\n\n"
        // piece leaves a blank line between the transfer notice and the steps that follow.
        val tip1 = SpannableString("平台将会在")
        val mid = SpannableString("2小时内")
        mid.setSpan(ForegroundColorSpan(Color.parseColor("#FF5757")), 0, mid.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tip2 = SpannableString("向您的对公账户（")
        val bankNoss = SpannableString(bankNo)
        bankNoss.setSpan(ForegroundColorSpan(Color.parseColor("#FF5757")), 0, bankNoss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tip3 = SpannableString("）转入0.01～0.99元")
        val emptyStr = SpannableString("\n\n")
        val tip4 = SpannableString("请进入")
        val boldText = SpannableString("【银行卡管理】")
        boldText.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tip5 = SpannableString("页面，点击")
        val boldText2 = SpannableString("【去验证】")
        boldText2.setSpan(StyleSpan(Typeface.BOLD), 0, boldText2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tip6 = SpannableString("，输入收到的精确金额完成认证(如：收到 0.01 元，输入 0.01)")
        ssb.append(tip1).append(mid)
                .append(tip2).append(bankNoss)
                .append(tip3).append(emptyStr)
                .append(tip4).append(boldText)
                .append(tip5).append(boldText2)
                .append(tip6)
        findViewById<TextView>(R.id.tv_content).text = ssb
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_close -> {
                // Closing counts as done: addSuccess posts the success event and finishes, without
                // any query being sent.
                addSuccess()
            }
            R.id.tv_go_verify -> {
                tryStartQueryPaymentResult()
            }
        }
    }

    /**
     * 验证
     */
    private fun tryStartQueryPaymentResult() {
        // The real name is checked before the card id. If both are missing, only the real-name
        // toast appears and no request is sent.
        if (TextUtils.isEmpty(realName)) {
            showDialogToast("未获取到实名信息")
            return
        }
        if (TextUtils.isEmpty(cardIdFromAddBank)) {
            showDialogToast("未获取到银行卡信息")
            return
        }
        queryPaymentResult(cardIdFromAddBank)
    }

    private fun queryPaymentResult(cardId: String) {
        val reqQueryPaymentResult = ReqQueryPaymentResult()
        reqQueryPaymentResult.cardId = cardId
        reqQueryPaymentResult.realName = realName
        // The activity's own model type is BaseViewModel, so the bank-list model is fetched by
        // class and cast before the query is issued.
        val viewModel: WisdomBankListModelV1 = getViewModel(WisdomBankListModelV1::class.java) as WisdomBankListModelV1
        viewModel.queryPaymentResult(reqQueryPaymentResult)

    }

    /**
     * Handles the query response by its status string. "4" opens WisdomBankCheckMoneyActivity with
     * the card id from the response, not the one from the intent, and then closes. "1" or "2" say
     * the bank result is still pending, and "3" says the transfer failed. Any other value, null
     * included since TextUtils.equals is then false, shows resultMsg.
     */
    @LiveDataMatch
    fun onQueryPaymentResultSuccess(data: RspQueryPaymentResult) {
        if (TextUtils.equals("4", data.status)) {
            //验证成功
            WisdomBankCheckMoneyActivity.start(this, data.cardId, realName)
            addSuccess()
        } else if (TextUtils.equals("2", data.status) || TextUtils.equals("1", data.status)) {
            var ssb = SpannableStringBuilder()
            val tip1 = SpannableString("银行支付结果未返回，请您稍后再试")
            val strLine = SpannableString("\n")
            val tip2 = SpannableString("如有疑问请您联系")
            val tel = SpannableString("400-000-0000")
            tel.setSpan(ForegroundColorSpan(Color.parseColor("#5086FC")), 0, tel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(tip1).append(strLine).append(tip2).append(tel)
            showPaymentResult(ssb)
        } else if (TextUtils.equals("3", data.status)) {
            var ssb = SpannableStringBuilder()
            val tip1 = SpannableString("银行系统返回打款失败信息，")
            val tip2 = SpannableString("请您核对银行卡账户信息后重新绑定！")
            // Only the re-bind instruction is orange; the first half of the sentence keeps the
            // default color.
            tip2.setSpan(ForegroundColorSpan(Color.parseColor("#FF602E")), 0, tip2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val strLine = SpannableString("\n")
            val tip3 = SpannableString("如有疑问请您联系")
            val tel = SpannableString("400-000-0000")
            tel.setSpan(ForegroundColorSpan(Color.parseColor("#5086FC")), 0, tel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(tip1).append(tip2).append(strLine).append(tip3).append(tel)
            showPaymentResult(ssb)
        } else {
            var ssb = SpannableStringBuilder()
            // For a status the code doesn't know, the server's resultMsg is shown as plain text
            // with no styling.
            ssb.append(SpannableString(data.resultMsg))
            showPaymentResult(ssb)
        }
    }


    /**
     * The cancel button is hidden, so OK is the only way out. OK dismisses the dialog and then
     * runs addSuccess, which means every non-"4" result also closes this screen.
     */
    private fun showPaymentResult(ssb: SpannableStringBuilder) {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
        builder.setMessage(ssb)
        builder.setHideCancel(true)
        builder.setOkListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            addSuccess()
        }
        showDialog(builder)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // addSuccess runs before super, so the success event is posted and finish is called before
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            addSuccess()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The event always carries success = true, so listeners get the same signal on every way out,
     * whether or not the transfer was verified.
     */
    private fun addSuccess() {
        val addBankSuccessRx = RxAddBankSuccess()
        addBankSuccessRx.success = true
        RxBusEventManager.postEvent(addBankSuccessRx)
        finish()
    }

    /**
     * These keys are shared by startContentUI and the lazy fields, so changing one side alone
     * makes the extras read back as "".
     */
    companion object {
        private const val BANK_NO = "bankNo"
        private const val CARD_ID = "cardId"
        private const val REAL_NAME = "realName"

        /**
         * context 上下文
         * bankNo 对公转账银行卡号
         * cardId 银行卡id
         * realName 实名
         */
        @JvmStatic
        @JvmOverloads
        fun startContentUI(context: Context, bankNo: String, cardId: String = "", realName: String = "") {
            // With the "" defaults for cardId and realName, a screen opened without them stops at
            // a toast on verify and can only be closed.
            context.startActivity(Intent(context, MoneyCheckDialogActivity::class.java).apply {
                putExtra(BANK_NO, bankNo)
                putExtra(CARD_ID, cardId)
                putExtra(REAL_NAME, realName)
            })
        }
    }
}
