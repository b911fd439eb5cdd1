package com.zalravo.plugin.wisdom.earnesr

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.plugin.wisdom.databinding.WisdomEarnserRefundBinding
import com.zalravo.plugin.wisdom.earnesr.modle.WisdomEarnserModle
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspDrawbackEarnest
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.widget.SelectBankDialog

/**
 * 诚意金退款：drawBackWay 1 原路退回，2 退到本人银行卡（需选择银行卡）；重新退款时显示上次失败原因
 */
class WisdomEarnserRefundActivity : AbstractLifecycleActivity<WisdomEarnserModle>(), SelectBankDialog.OnClickSubmitListener {

    companion object {
        /** 原路退回 */
        private const val WAY_ORIGINAL = "1"

        /** 退到银行卡 */
        private const val WAY_BANK = "2"

        @JvmStatic
        fun start(activity: Activity, drawBackWay: String?, payType: String?, earnestNo: String?, isRepeat: Boolean,
                  drawbackFailCause: String?, actualDrawbackMoney: String?, requestCode: Int) {
            val intent = Intent(activity, WisdomEarnserRefundActivity::class.java)
            intent.putExtra("drawBackWay", drawBackWay)
            intent.putExtra("payType", payType)
            intent.putExtra("earnestNo", earnestNo)
            intent.putExtra("isRepeat", isRepeat)
            intent.putExtra("drawbackFailCause", drawbackFailCause)
            intent.putExtra("actualDrawbackMoney", actualDrawbackMoney)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as the full overload with no fail cause, so no failure tip is shown.
         */
        @JvmStatic
        fun start(activity: Activity, drawBackWay: String?, payType: String?, earnestNo: String?, isRepeat: Boolean,
                  actualDrawbackMoney: String?, requestCode: Int) {
            start(activity, drawBackWay, payType, earnestNo, isRepeat, null, actualDrawbackMoney, requestCode)
        }
    }

    private lateinit var binding: WisdomEarnserRefundBinding
    private var drawBackWay: String = WAY_ORIGINAL
    private var earnestNo: String = ""
    private var bankList: List<RspBankList> = emptyList()
    private var selectBank: RspBankList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WisdomEarnserRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, Color.WHITE)
        drawBackWay = intent.getStringExtra("drawBackWay") ?: WAY_ORIGINAL
        earnestNo = intent.getStringExtra("earnestNo") ?: ""

        // This screen handles one earnest only, so the batch views are always hidden.
        binding.llBatchList.visibility = View.GONE
        binding.llBatchBottom.visibility = View.GONE
        binding.svBatch.visibility = View.GONE
        binding.llSingleContainer.visibility = View.VISIBLE

        // A missing amount shows only "元".
        binding.tvMoneyTips.text = (intent.getStringExtra("actualDrawbackMoney") ?: "") + "元"
        binding.tvOrderTips.text = earnestNo
        binding.tvPayWayTips.text = intent.getStringExtra("payType")

        val failCause = intent.getStringExtra("drawbackFailCause")
        val repeat = intent.getBooleanExtra("isRepeat", false)
        // The failure tip shows only on a repeat refund that has a non-empty cause.
        binding.rlTips.visibility = if (repeat && !TextUtils.isEmpty(failCause)) View.VISIBLE else View.GONE
        binding.tvRefundFailReason.text = failCause
        binding.ivCloseTips.setOnClickListener { binding.rlTips.visibility = View.GONE }

        val toBank = TextUtils.equals(WAY_BANK, drawBackWay)
        binding.llRefundBank.visibility = if (toBank) View.VISIBLE else View.GONE
        binding.llPayWay.visibility = if (toBank) View.GONE else View.VISIBLE
        binding.rlBank.setOnClickListener {
            // Tapping does nothing until the bank list has loaded with at least one card.
            if (bankList.isNotEmpty()) {
                SelectBankDialog(this, bankList, this).show(binding.rlBank)
            }
        }
        binding.customerLayout.setOnClickCustomerServiceListener {
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
        binding.tvCommit.setOnClickListener { commit() }
        if (toBank) {
            getViewModel().getBankData()
        }
    }

    private fun commit() {
        val cardId = selectBank?.cid ?: ""
        // Bank refunds need a chosen card. Original-route refunds send an empty card id.
        if (TextUtils.equals(WAY_BANK, drawBackWay) && TextUtils.isEmpty(cardId)) {
            showDialogToast("请选择退款银行卡")
            return
        }
        getViewModel().drawbackEarnest(earnestNo, drawBackWay, cardId)
    }

    @LiveDataMatch(tag = "银行卡列表")
    fun onQueryBankListSuccess(data: PageList<RspBankList>?) {
        bankList = data?.rootArray ?: emptyList()
        // Preselects the card with isDefault "1", else the first. An empty list leaves none
        // selected, so commit stops.
        val bank = bankList.firstOrNull { TextUtils.equals("1", it.isDefault) } ?: bankList.firstOrNull()
        bank?.let { onClickSubmitListener(it) }
    }

    override fun onClickSubmitListener(item: RspBankList) {
        selectBank = item
        binding.tvBankTitle.text = item.bankName
        val cardNo = item.bankCardNo
        // Shows only the last four digits, for example "6222001234" gives "尾号1234". Four digits or
        // fewer are shown whole.
        binding.tvBankNum.text = if (cardNo.length > 4) "尾号" + cardNo.substring(cardNo.length - 4) else cardNo
        binding.tvAccount.text = item.realName
        if (!TextUtils.isEmpty(item.logo)) {
            ImgUtil.loadViewUrl(binding.ivBank, HttpURLConfig.getUrlImage(item.logo))
        }
    }

    @LiveDataMatch(tag = "退款成功")
    fun onDrawbackEarnestSuccess(data: RspDrawbackEarnest?) {
        showToast("退款申请已提交")
        // RESULT_OK makes the list screen refresh its list and totals.
        setResult(RESULT_OK)
        finish()
    }

    @LiveDataMatch(tag = "退款失败")
    fun onDrawbackEarnestError(data: RspDrawbackEarnest?) {
        showDialogToast(data?.resultMsg)
    }
}
