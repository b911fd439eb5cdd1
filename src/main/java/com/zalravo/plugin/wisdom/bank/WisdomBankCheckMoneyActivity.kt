/*
 * Verifies a bank card by having the user type an amount and sending it to the view model's
 * payment check, together with the card id and real name taken from the launching intent. The
 * amount is checked locally first; a rejected amount only shows a dialog. The two @LiveDataMatch
 * methods react to the outcome. Success opens the success page, posts an RxAddBankSuccess event
 * and closes the screen. An error either opens the failure page, shows a dialog that closes the
 * screen on OK, or shows an inline warning so the user can retry.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.req.ReqVerifyPaymentResult
import com.zalravo.plugin.wisdom.modle.bank.WisdomCheckBankMoneyModel
import com.zalravo.plugin.wisdom.postdata.RxAddBankSuccess
import com.zalravo.plugin.wisdom.util.WisdomUtils

class WisdomBankCheckMoneyActivity : AbstractLifecycleActivity<WisdomCheckBankMoneyModel>() ,
View.OnClickListener {
    private val tvSure: TextView by lazy { findViewById(R.id.tv_sure) }
    private val ivClosed: ImageView by lazy { findViewById(R.id.iv_closed) }
    private val etcMoney: TextView by lazy { findViewById(R.id.etc_money) }
    private val llEt: LinearLayout by lazy { findViewById(R.id.ll_et) }
    private val tvWarnings: TextView by lazy { findViewById(R.id.tv_warning) }

    /**
     * A missing extra becomes an empty string, so the request never carries null for these fields;
     * it is read lazily on first use.
     */
    private val cardId by lazy { intent.getStringExtra(CARD_ID)?:"" }
    private val realName by lazy { intent.getStringExtra(REAL_NAME)?:"" }
    companion object{
        const val CARD_ID = "cardId"
        const val REAL_NAME = "real_name"
        @JvmStatic
        fun start(context: Context, cardId:String,realName:String?){
            val intent = Intent(context,WisdomBankCheckMoneyActivity::class.java)
            intent.putExtra(CARD_ID,cardId)
            intent.putExtra(REAL_NAME,realName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bank_check_money_activity)
        UtilStatus.initStatus(this, -1)
        initListener()
    }
    private fun initListener(){
        tvSure.setOnClickListener(this)
        ivClosed.setOnClickListener(this)
        etcMoney.setOnClickListener(this)
        // The screen starts with the warning hidden and the grey input background.
        setWarningState(false)
    }
    /**
     * The visible warning and the red-stroke background are always switched together; false
     * restores the default look.
     */
    private fun setWarningState(showWarning: Boolean) {
        tvWarnings.setVisible(showWarning)
        llEt.setBackgroundResource(if (showWarning) R.drawable.file_input_red_stroke_circle else R.drawable.file_f1f1f1_input_circle)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_sure -> {
                val reqVerifyPaymentResult = ReqVerifyPaymentResult()
                reqVerifyPaymentResult.cardId = cardId
                reqVerifyPaymentResult.realName = realName
                // The amount is sent exactly as the typed string once it passes the check; nothing
                // is parsed or rounded here.
                val amount = etcMoney.text.toString()
                WisdomUtils.checkNumber(amount).let {
                    if (it) {
                        reqVerifyPaymentResult.validateAmt = amount
                        // viewModel is nullable; if it is null, the tap sends nothing and shows
                        // nothing.
                        viewModel?.verifyPaymentResult(reqVerifyPaymentResult)
                    } else {
                        // For a rejected amount only a single-button dialog appears; no request
                        // goes out and the screen stays open.
                        DialogBuilder().apply {
                            message = "请输入正确金额!"
                            setHideCancel(true)
                            title = "温馨提示"
                            setOKTextColor("我知道了", R.color.color_5086fc)
                            showDialog(this)
                        }
                    }
                }
            }
            R.id.iv_closed -> {
                finish()
            }
        }
    }

    @LiveDataMatch
    fun onAddBankSuccess(msg: String) {
        // The success page is started before finish(), so the user lands on it rather than on the
        // previous screen.
        WisdomBankCheckSuccessActivity.start(this)
        RxBusEventManager.postEvent(RxAddBankSuccess().apply {
            isSuccess = true
        })
        finish()
    }

    @LiveDataMatch
    fun onAddBankError(data: BaseRsp<ResultData>) {
        // result code "0001" opens the failure page
        if (TextUtils.equals("0001",data.data?.resultCode)){
            WisdomBankCheckFailedActivity.start(this)
            RxBusEventManager.postEvent(RxAddBankSuccess().apply {
                isSuccess = true
            })
            finish()
            // Returning here keeps the dialog and warning branches from running on a screen that
            // is already finishing.
            return
        }
        // A null data and a null or empty resultMsg both take this branch, because the safe call
        // yields null and isEmpty treats null as empty.
        if (TextUtils.isEmpty(data.data?.resultMsg)){
            // Clears any warning left from an earlier attempt before the dialog is shown.
            setWarningState(false)
            DialogBuilder().apply {
                message = data.msg
                setHideCancel(true)
                title = "温馨提示"
                setOKTextColor("我知道了", R.color.color_5086fc)
                // The screen closes only when the user confirms the dialog, and the event is
                // posted at that moment.
                setOkListener { dialog, which ->
                    dialog.dismiss()
                    RxBusEventManager.postEvent(RxAddBankSuccess().apply {
                        isSuccess = true
                    })
                    finish()
                }
                showDialog(this)
            }
        }else{
            // The inline warning keeps the screen open, so the user can correct the amount and tap
            // again.
            setWarningState(true)
            tvWarnings.text= data.data?.resultMsg
        }

    }

}
