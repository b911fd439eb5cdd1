package com.zalravo.plugin.wisdom.bank

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EUser
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomAddPublicBankActivityBinding
import com.zalravo.plugin.wisdom.modle.bank.WisdomAddPublicBankModle
import com.zalravo.plugin.wisdom.req.bank.ReqAddBank
import com.zalravo.plugin.wisdom.req.bank.ReqCheckBankInfo
import com.zalravo.plugin.wisdom.req.bank.RspAddBank
import com.zalravo.plugin.wisdom.req.bank.RspCheckBankInfo
import com.zalravo.plugin.wisdom.rsp.bank.RspAddPublicBankChanleList
import com.zalravo.plugin.wisdom.widget.SelectBankChanleDialog

/**
 * 添加对公账户：户名为企业名称，选择开户银行、输入账号，校验通过后提交
 */
class WisdomAddPublicBankActivity : AbstractLifecycleActivity<WisdomAddPublicBankModle>(), SelectBankChanleDialog.OnClickSubmitListener {

    companion object {
        @JvmStatic
        fun startContentUI(context: Context) {
            context.startActivity(Intent(context, WisdomAddPublicBankActivity::class.java))
        }
    }

    private lateinit var binding: WisdomAddPublicBankActivityBinding
    private var bank: RspAddPublicBankChanleList? = null
    private var companyName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WisdomAddPublicBankActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -1)
        // Both start hidden. The bound-account tip appears only when the bind list reports at
        // least one account. The warning appears only after a failed check.
        binding.llBindBankTip.visibility = View.GONE
        binding.bankNumWarning.visibility = View.GONE
        binding.llSelectBankChanle.setOnClickListener { getViewModel().queryCardBank() }
        binding.ivDelete.setOnClickListener { binding.etBankNumber.setText("") }
        binding.tvAddBank.setOnClickListener { checkBankInfo() }
        // The user info supplies the company name, which is the holder name in both the check and
        // the add request. Until it arrives, that name is an empty string.
        getViewModel().getUserInfo()
        getViewModel().queryBankListForBindTip()
    }

    @LiveDataMatch(tag = "企业信息")
    fun onQueryUserSuccess(user: EUser?) {
        // A missing user or licence name gives an empty holder name, never null.
        companyName = user?.businessLicenseName ?: ""
        binding.tvCompanyName.text = companyName
    }

    @LiveDataMatch(tag = "已绑定的账户")
    fun onQueryBindTipBankList(data: PageList<*>?) {
        // A null page or list counts as zero, which keeps the tip hidden.
        val count = data?.rootArray?.size ?: 0
        binding.llBindBankTip.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.tvBindBankTip.text = "您已绑定${count}个账户"
    }

    @LiveDataMatch(tag = "开户银行列表")
    fun onQueryCardBankSuccess(data: PageList<RspAddPublicBankChanleList>?) {
        val list = data?.rootArray
        // With no banks the picker is never opened; a toast is shown instead.
        if (list.isNullOrEmpty()) {
            showDialogToast("暂无可选的开户银行")
            return
        }
        SelectBankChanleDialog(this, list, this).show(binding.llSelectBankChanle)
    }

    /**
     * The chosen item is kept for both the check and the add request. The logo loads only when its
     * path is non-empty.
     */
    override fun onClickSubmitListener(item: RspAddPublicBankChanleList) {
        bank = item
        binding.tvBankChanle.text = item.bankName
        if (!TextUtils.isEmpty(item.logoPic)) {
            ImgUtil.loadViewUrl(binding.ivBank, HttpURLConfig.getUrlImage(item.logoPic))
        }
    }

    private fun checkBankInfo() {
        val cardNumber = binding.etBankNumber.bankNumber
        val selectBank = bank
        // Checks run in this order and stop at the first failure: bank chosen, account number
        // entered, agreement ticked. Only a missing account number uses the inline warning; the
        // others show a dialog toast.
        when {
            selectBank == null -> showDialogToast("请选择开户银行")
            TextUtils.isEmpty(cardNumber) -> {
                binding.bankNumWarning.visibility = View.VISIBLE
                binding.bankNumWarning.text = "请输入对公账号"
            }
            !binding.bcv.checkBox.isChecked -> showDialogToast("请阅读并同意相关协议")
            else -> {
                // Clear any earlier warning before the server check; a failed check shows it again
                // with the server message.
                binding.bankNumWarning.visibility = View.GONE
                getViewModel().checkBankInfo(ReqCheckBankInfo(cardNumber, selectBank.bankCode ?: "", companyName))
            }
        }
    }

    @LiveDataMatch(tag = "账户校验通过")
    fun onCheckBankInfoSuccess(data: RspCheckBankInfo?) {
        // checkState "1" means the server sent a notice, and adding continues only after the user
        // confirms it. Any other state, including a null response, adds straight away.
        if (TextUtils.equals("1", data?.checkState)) {
            showDialog(DialogBuilder().setTitle("提示").setMessage(data?.resultMsg)
                .setOKTextColor("继续添加", R.color.color_5086fc)
                .setOkListener { dialog, _ ->
                    dialog.dismiss()
                    addBank()
                })
        } else {
            addBank()
        }
    }

    @LiveDataMatch(tag = "账户校验失败")
    fun onCheckBankInfoError(msg: String?) {
        binding.bankNumWarning.visibility = View.VISIBLE
        binding.bankNumWarning.text = msg
    }

    private fun addBank() {
        // Returns without a request if no bank is selected. The account number is read from the
        // field again here, so the field's value at confirm time is what gets submitted.
        val selectBank = bank ?: return
        getViewModel().addBank(ReqAddBank(cardNumber = binding.etBankNumber.bankNumber, realName = companyName,
            bankno = selectBank.bankCode ?: "", addCardType = "2"))
    }

    @LiveDataMatch(tag = "添加成功")
    fun onAddBankSuccess(data: RspAddBank) {
        showToast("添加成功")
        finish()
    }

    /**
     * 需要银行预留手机号的验证码：输入后重新提交
     */
    @LiveDataMatch(tag = "输入验证码")
    fun onSendImg(req: ReqAddBank) {
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.hint = "请输入收到的验证码"
        AlertDialog.Builder(this)
            .setTitle("短信验证")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { dialog, _ ->
                val code = input.text.toString().trim()
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码")
                    return@setPositiveButton
                }
                dialog.dismiss()
                // The same request object is sent again with the trimmed code and sendCaptcha set
                // to "0". An empty code is rejected with a toast and sends nothing.
                req.captcha = code
                req.sendCaptcha = "0"
                getViewModel().addBank(req)
            }
            .show()
    }

    /**
     * Shares its tag with onAddBankError, which takes the full response instead of a message.
     */
    @LiveDataMatch(tag = "添加失败")
    fun onAddBankErrorV1(msg: String?) {
        showDialog(DialogBuilder().setTitle("温馨提示").setMessage(msg).setHideCancel(true)
            .setOKTextColor("我知道了", R.color.color_5086fc))
    }

    @LiveDataMatch(tag = "添加失败")
    fun onAddBankError(rsp: BaseRsp<ResultData>) {
        showDialogToast(rsp.msg)
    }
}
