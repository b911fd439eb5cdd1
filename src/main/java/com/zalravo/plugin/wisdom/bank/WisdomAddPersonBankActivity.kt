package com.zalravo.plugin.wisdom.bank

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.req.RspQueryBankListByName
import com.zalravo.plugin.wisdom.databinding.WisdomAddPersonBankActivityBinding
import com.zalravo.plugin.wisdom.modle.bank.WisdomAddPersonBankModle
import com.zalravo.plugin.wisdom.req.bank.ReqAddBank
import com.zalravo.plugin.wisdom.req.bank.ReqQueryBankChanle
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList

/**
 * 添加本人银行卡：姓名、身份证号取自实名信息，输入卡号后自动识别开户银行，需同意协议后提交
 */
class WisdomAddPersonBankActivity : AbstractLifecycleActivity<WisdomAddPersonBankModle>() {

    companion object {
        /**
         * Shorter card numbers clear the bank and are rejected on submit; at this length the bank
         * lookup starts.
         */
        private const val MIN_CARD_LENGTH = 15

        @JvmStatic
        fun startContentUI(context: Context) {
            context.startActivity(Intent(context, WisdomAddPersonBankActivity::class.java))
        }

        /**
         * 只能添加本人银行卡
         */
        @JvmStatic
        fun startOnlyUserContentUI(context: Context) {
            val intent = Intent(context, WisdomAddPersonBankActivity::class.java)
            intent.putExtra("onlyUser", true)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: WisdomAddPersonBankActivityBinding
    /**
     * Empty means no bank has been identified yet; addBank then looks the bank up before
     * submitting.
     */
    private var bankno: String = ""
    /**
     * The last number sent for lookup, so repeated text events with the same number don't query
     * again.
     */
    private var queryingCard: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WisdomAddPersonBankActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -1)
        binding.ivIdCard.visibility = View.GONE
        binding.llBindBankTip.visibility = View.GONE
        binding.etBankNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val cardNumber = binding.etBankNumber.bankNumber
                if (cardNumber.length >= MIN_CARD_LENGTH && cardNumber != queryingCard) {
                    queryingCard = cardNumber
                    getViewModel().queryCardBank(ReqQueryBankChanle(cardNumber))
                } else if (cardNumber.length < MIN_CARD_LENGTH) {
                    bankno = ""
                    binding.tvBankChanle.text = ""
                }
            }
        })
        binding.tvAddBank.setOnClickListener { addBank() }
        getViewModel().getUserInfo()
        getViewModel().queryBankListForBindTip()
    }

    @LiveDataMatch(tag = "用户信息")
    fun onQueryUserSuccess(user: EUser?) {
        user ?: return
        binding.tvUserName.setText(user.memberName)
        binding.tvIdCard.setText(user.idCardNo)
        // 实名信息不可修改
        binding.tvUserName.isEnabled = TextUtils.isEmpty(user.memberName)
        binding.tvIdCard.isEnabled = TextUtils.isEmpty(user.idCardNo)
    }

    @LiveDataMatch(tag = "已绑定的银行卡")
    fun onQueryBindTipBankList(data: PageList<RspBankList>?) {
        val count = data?.rootArray?.size ?: 0
        binding.llBindBankTip.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvBindBankTip.text = "您已绑定${count}张银行卡"
    }

    @LiveDataMatch(tag = "开户银行")
    fun onQueryCardBankSuccess(data: RspQueryBankListByName?, clickAdd: Boolean) {
        // A null result clears bankno, so the next submit runs the lookup again.
        bankno = data?.bankno ?: ""
        binding.tvBankChanle.text = data?.bankName
        if (!TextUtils.isEmpty(data?.logoPic)) {
            ImgUtil.loadViewUrl(binding.ivBank, HttpURLConfig.getUrlImage(data?.logoPic))
        }
        // clickAdd marks a lookup started from addBank; submission resumes once the bank is known.
        if (clickAdd) {
            addBank()
        }
    }

    @LiveDataMatch(tag = "开户银行查询失败")
    fun onQueryCardBankError(msg: String?, clickAdd: Boolean) {
        bankno = ""
        binding.tvBankChanle.text = ""
        // Only a lookup started by submit shows its error; lookups started while typing fail
        // silently.
        if (clickAdd) {
            showDialogToast(msg)
        }
    }

    private fun addBank() {
        val realName = binding.tvUserName.text.toString().trim()
        val idCard = binding.tvIdCard.text.toString().trim()
        val cardNumber = binding.etBankNumber.bankNumber
        // Checks run in order and the first failure shows its message. A missing bank starts a
        // lookup with clickAdd set, and submission continues in onQueryCardBankSuccess.
        when {
            TextUtils.isEmpty(realName) -> showDialogToast("请输入持卡人姓名")
            TextUtils.isEmpty(idCard) -> showDialogToast("请输入身份证号")
            cardNumber.length < MIN_CARD_LENGTH -> showDialogToast("请输入正确的银行卡号")
            !binding.bcv.checkBox.isChecked -> showDialogToast("请阅读并同意相关协议")
            TextUtils.isEmpty(bankno) -> getViewModel().queryCardBank(ReqQueryBankChanle(cardNumber), true)
            else -> getViewModel().addBank(ReqAddBank(cardNumber = cardNumber, idCard = idCard, realName = realName, bankno = bankno, addCardType = "1"))
        }
    }

    @LiveDataMatch(tag = "添加成功")
    fun onAddBankSuccess(msg: String?) {
        // Prefers the server message and falls back to a default text when it is empty.
        showToast(if (TextUtils.isEmpty(msg)) "添加成功" else msg)
        finish()
    }

    @LiveDataMatch(tag = "添加失败")
    fun onAddBankError(msg: String?) {
        showDialogToast(msg)
    }

    @LiveDataMatch(tag = "添加失败")
    fun onAddBankErrorV1(msg: String?) {
        showDialog(DialogBuilder().setTitle("温馨提示").setMessage(msg).setHideCancel(true)
            .setOKTextColor("我知道了", R.color.color_5086fc))
    }

    @LiveDataMatch(tag = "实名信息不符")
    fun onCheckUserInfo(msg: String?) {
        showDialog(DialogBuilder().setTitle("提示").setMessage(msg).setHideCancel(true)
            .setOKTextColor("我知道了", R.color.color_5086fc))
    }

    /**
     * 需要银行预留手机号的验证码：输入后重新提交
     */
    @LiveDataMatch(tag = "输入验证码")
    fun onSendMsg(req: ReqAddBank) {
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.hint = "请输入银行预留手机号收到的验证码"
        AlertDialog.Builder(this)
            .setTitle("短信验证")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { dialog, _ ->
                val code = input.text.toString().trim()
                // An empty code only shows a toast; nothing is resent.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码")
                    return@setPositiveButton
                }
                dialog.dismiss()
                // The same request is resent with the code filled in, so the card data need not be
                // entered again.
                req.captcha = code
                req.sendCaptcha = "0"
                getViewModel().addBank(req)
            }
            .show()
    }
}
