/*
 * Lets a driver enter a fueling amount for a station and pay it. onCreate reads the station and
 * merchant ids from the intent, loads the fuel types and shows the first one. Typed amounts, or
 * amounts derived from volume times price, go to the view model for coupon and real-payment
 * figures, and the @LiveDataMatch callbacks write those figures back into shared totals and
 * labels. For oilType "2" an energy account and then a subsidiary are loaded in a chain, each
 * single-entry list selecting itself. OK leads to a balance check, a stashed order in
 * pendingPayOrder, a repeat-payment check, a password dialog, payment and an optional evaluation
 * prompt.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilMd5
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AWisdomServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilInputActivityBinding
import com.zalravo.plugin.driver.oil.entity.EOilsType
import com.zalravo.plugin.driver.oil.entity.EPaySuccess
import com.zalravo.plugin.driver.oil.model.OilScanModel
import com.zalravo.plugin.driver.oil.model.request.PaymentBookItem
import com.zalravo.plugin.driver.oil.model.request.PaymentSubsidiaryItem
import com.zalravo.plugin.driver.oil.model.request.ReqOilType
import com.zalravo.plugin.driver.oil.model.request.ReqPayOrders
import com.zalravo.plugin.driver.oil.model.request.ReqPaymentBook
import com.zalravo.plugin.driver.oil.model.request.ReqPaymentBookSubsidiary
import com.zalravo.plugin.driver.oil.model.request.RspAppraiseLotteryActivity
import com.zalravo.plugin.driver.oil.model.request.RspCalculateRealMoneyNew
import com.zalravo.plugin.driver.oil.model.request.RspOilCoupon
import com.zalravo.plugin.driver.oil.model.request.RspOilEvalStationTradeId
import com.zalravo.plugin.driver.oil.model.request.RspOilMoneyCoupon
import com.zalravo.plugin.driver.oil.model.request.RspQueryUserCouponInfoList
import java.text.DecimalFormat

/**
 * Registers itself as the click listener for the fuel-type, coupon, OK, energy-account and
 * subsidiary views; its view model is an OilScanModel.
 */
class OilInputActivity : AbstractLifecycleActivity<OilScanModel>(), View.OnClickListener {

    private lateinit var binding: DriverOilInputActivityBinding
    /**
     * The intent "code" extra; checkRepeatPaymentBeforePay sends it as the order's QR code.
     */
    private var code: String? = null
    /**
     * Filled from the intent in onCreate and sent with nearly every view-model request;
     * startContentUI stores "" rather than null.
     */
    private var merchantId: String? = null
    private var stationId: String? = null
    /**
     * Set only by onPageSuccess, then used for the evaluation query and the evaluation page.
     */
    private var tradeId: String? = null
    /**
     * Entered amount parsed at scale 2 by the etMoney watcher; every pay amount is this value
     * minus allDiscountMontyDouble.
     */
    private var allMontyDouble = 0.00
    /**
     * Total discount; onCalculateRealMoneySuccess sets it to both calculated discounts plus
     * prepay, while haveUseCoupon rebuilds it without prepay and showMoney then adds the coupon
     * and prepay.
     */
    private var allDiscountMontyDouble = 0.00
    /**
     * Calculated discountMoney parsed at scale 4; haveUseCoupon reuses it when a coupon changes.
     */
    private var discountMonty1Double = 0.00
    private var discountMonty2Double = 0.00
    /**
     * Prepay discount from the last calculation, added again by showMoney.
     */
    private var prepayDiscountAmount = 0.00
    /**
     * Coupon deduction computed by haveUseCoupon; it keeps its previous value if the
     * discount-coupon math throws.
     */
    private var couponMontyDouble = 0.00
    /**
     * Pay amount from the last calculation, passed as text to the coupon list so it can judge
     * which coupons apply.
     */
    private var selectCouponMontyDouble = 0.00
    /**
     * Amount after discounts; OK compares it with the subsidiary balance.
     */
    private var payMontyDouble = 0.00
    private var couponMoney: String? = ""
    /**
     * Coupon type id and record code; checkRepeatPaymentBeforePay copies both into the order.
     */
    private var couponType: String? = ""
    private var discountType: String? = ""
    private var couponRecordCodes: String? = ""
    /**
     * Starts as a default EOilsType until a type is loaded; its oilType selects the branches for
     * "2" (energy account) and "4" (no volume mode).
     */
    private var mRoilsType = EOilsType()
    private var discountMoney: String? = ""
    private var activeDiscountMoney: String? = ""

    /** 能源账户列表 */
    private var paymentBookList: List<PaymentBookItem>? = null

    /** 当前选中的能源账户 */
    private var selectedBook: PaymentBookItem? = null

    /** 运单主体列表 */
    private var subsidiaryList: List<PaymentSubsidiaryItem>? = null

    /** 当前选中的运单主体 */
    private var selectedSubsidiary: PaymentSubsidiaryItem? = null

    /** 暂存的支付订单，用于重复金额校验 */
    private var pendingPayOrder: ReqPayOrders? = null

    /**
     * The binding is inflated and initView runs before the intent extras are read, so the initial
     * coupon request in initView is made before merchantId and stationId are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriverOilInputActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        initView()
        code = intent.getStringExtra("code")
        merchantId = intent.getStringExtra("merchantId")
        stationId = intent.getStringExtra("stationId")
        // Only the first entry of rootArray is used; an empty or failed response leaves the
        // default type and skips the energy-account setup.
        viewModel?.execute(ReqOilType(stationId, merchantId)) { rsp ->
            if (rsp.success()) {
                rsp.data?.let {
                    if (it.rootArray?.isNotEmpty() == true) {
                        mRoilsType = it.rootArray.get(0)
                        binding.tvSelect.text = mRoilsType.oilModel
                        binding.tvOilMode.text = mRoilsType.oilModel
                        binding.tvUnitMoney?.setContent("￥" + mRoilsType.oilPrice)
                        // Type "4" hides the mode selector, unit price and volume input; any other
                        // type clicks "all" mode, which clears both inputs.
                        if (TextUtils.equals("4", mRoilsType.oilType)) {
                            binding.lySelectType.visibility = View.GONE
                            binding.tvUnitMoney.visibility = View.GONE
                            binding.etUnitSize.visibility = View.GONE
                        } else {
                            binding.lySelectType.visibility = View.VISIBLE
                            binding.tvUnitMoney.visibility = View.VISIBLE
                            binding.etUnitSize.visibility = View.VISIBLE
                            binding.tvOnclickAll.performClick()
                        }
                        // 检查是否需要显示能源账户
                        updateEnergyAccountUi()
                    }
                }
            }
        }
    }

    /**
     * Wires click listeners, input limits and the two text watchers that drive the price
     * calculation.
     */
    private fun initView() {
        binding.tvSelect.setOnClickListener(this)
        binding.llCoupon.setOnClickListener(this)
        binding.btOK.setOnClickListener(this)
        binding.tvEnergyAccount.setOnClickListener(this)
        binding.tvSubsidiary.setOnClickListener(this)
        // Both inputs accept at most two decimals; etMoney also gets MoneyInputFilter(2).
        UtilTool.setEditTextInputSize(binding.etMoney, 2)
        UtilTool.setEditTextInputSize(binding.etUnitSize.editText, 2)
        binding.etMoney.filters = arrayOf(MoneyInputFilter(2))
        // The etMoney watcher is handed to putDisposable; a non-empty value starts the coupon and
        // real-money requests, an empty one resets the labels.
        putDisposable(
            UtilRxView.afterTextChangeEvents(binding.etMoney, 1000)
                .map { charSequence ->
                    !TextUtils.isEmpty(charSequence)
                }.subscribe {
                    if (it) {
                        // Both requests carry the current subsidiary and book, so a changed
                        // account takes effect only when the amount is edited again.
                        viewModel?.getOilMoneyCouponNum(
                            binding.etMoney.text.toString(),
                            merchantId,
                            stationId,
                        )
                        viewModel?.calculateRealMoney(
                            merchantId,
                            stationId,
                            binding.etMoney.text.toString(),
                            binding.tvSelect.text.toString(),
                            mRoilsType.oilType,
                            selectedSubsidiary?.subsidiaryId,
                            selectedBook?.bookNo,
                            selectedBook?.bookType
                        )
                        // Assigned after the requests are issued; onCalculateRealMoneySuccess
                        // subtracts discounts from this value, so it must hold the new amount when
                        // that callback runs.
                        allMontyDouble = StringUtil.toDoubleRoundDown(binding.etMoney.text.toString(), 2)
                    } else {
                        // Only the labels return to zero; allMontyDouble and the discount fields
                        // keep their last values.
                        binding.oilMoney.text = ""
                        binding.tvDiscountMoney1.text = "优惠加油-¥0.00"
                        binding.tvDiscountMoney2.text = "活动优惠-¥0.00"
                        binding.tvDiscountMoney4?.text = "¥0.00"
                        binding.tvFinMoney.text = "¥0.00"
                        binding.tvDiscountMoney3.text = "抵扣-¥0.00"
                    }
                }
        )
        // A first coupon count request with no amount, made before the user types anything.
        viewModel?.getOilMoneyCouponNum(null, merchantId, stationId)
        // "All" mode: the amount is typed directly, so etMoney is enabled, both inputs cleared and
        // the volume input hidden.
        binding.tvOnclickAll.setOnClickListener {
            binding.tvOnclickAll.setTextColor(Color.parseColor("#5086fc"))
            binding.tvOnclickAll.setBackgroundResource(R.drawable.file_oil_5086fc_circle)

            binding.tvOnclickSize.setTextColor(Color.parseColor("#333333"))
            binding.tvOnclickSize.setBackgroundResource(R.drawable.base_btn_e3gray_6radius_shape)

            binding.etMoney.isEnabled = true
            binding.etUnitSize.setContent("")
            binding.etMoney.setText("")

            binding.tvUnitMoney.visibility = View.GONE
            binding.etUnitSize.visibility = View.GONE
        }
        // Volume mode: etMoney is disabled and only filled by the volume watcher below.
        binding.tvOnclickSize.setOnClickListener {
            binding.tvOnclickAll.setTextColor(Color.parseColor("#333333"))
            binding.tvOnclickAll.setBackgroundResource(R.drawable.base_btn_e3gray_6radius_shape)

            binding.tvOnclickSize.setTextColor(Color.parseColor("#5086fc"))
            binding.tvOnclickSize.setBackgroundResource(R.drawable.file_oil_5086fc_circle)

            binding.etMoney.isEnabled = false
            binding.etUnitSize.setContent("")
            binding.etMoney.setText("")

            binding.tvUnitMoney.visibility = View.VISIBLE
            binding.etUnitSize.visibility = View.VISIBLE
        }
        // Converts volume to amount: 10 with oilPrice "7.25" gives 72.5 through mulEgnorNull and
        // halfup; setting etMoney then fires the etMoney watcher and the calculation. A null price
        // counts as 0.
        UtilRxView.afterTextChangeEvents(binding.etUnitSize.editText, 500) {
            if (TextUtils.isEmpty(it)) {
                binding.etMoney.setText("")
            } else {
                binding.etMoney.setText(
                    "" + NumUtil.halfup(NumUtil.mulEgnorNull(it.toString().toDouble(), (mRoilsType.oilPrice ?: "0").toDouble()))
                )
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvSelect -> {
                // The list comes back in onOilTypeSuccess, which opens the selection dialog.
                viewModel?.queryOilsTypeList(stationId, merchantId)
            }

            R.id.tv_energy_account -> {
                showPaymentBookDialog()
            }

            R.id.tv_subsidiary -> {
                showSubsidiaryDialog()
            }

            R.id.btOK -> {
                // These two checks repeat the ones in checkRepeatPaymentBeforePay; here they stop
                // the flow before the balance check and keyboard hide.
                if (TextUtils.isEmpty(binding.tvSelect.text.toString().trim())) {
                    showToast("能源型号不能为空")
                    return
                }
                if (TextUtils.isEmpty(binding.etMoney.text.toString())) {
                    showToast("请输入金额")
                    return
                }
                // 能源关联时校验运单主体余额
                if (!checkSubsidiaryBalance(payMontyDouble)) return
                UtilSoftKeyboard.hide(view)
                // 重复金额校验 → 密码弹窗 → 支付
                checkRepeatPaymentBeforePay()
            }

            R.id.ll_coupon -> {
                // Request code 2; the chosen coupon comes back through onActivityResult.
                OilCouponActivity.startContentUI(this, COUPON_REQUEST_CODE, selectCouponMontyDouble.toString(), true, merchantId, stationId)
            }

            else -> {
            }
        }
    }

    /**
     * Created on first use and reused, so the listener below always reads the latest
     * pendingPayOrder.
     */
    var mPassWordDialog: PassWordDialog? = null

    /** 显示密码输入弹窗，用户确认后发起支付 */
    private fun showPassWordDialog() {
        if (mPassWordDialog == null) {
            mPassWordDialog = PassWordDialog(this, object : PassWordDialog.OnPopWindowClickListener {
                override fun onPopWindowClickListener(dialog: PassWordDialog?, psw: String) {
                    // pendingPayOrder is set by checkRepeatPaymentBeforePay before the dialog can
                    // open; the empty ReqPayOrders is only a fallback.
                    val orderReq = pendingPayOrder ?: ReqPayOrders()
                    // The raw password is never sent; only the UtilMd5.mmd5 result goes into the
                    // order.
                    orderReq.setUserPwd(UtilMd5.mmd5(psw))
                    viewModel?.oilPayAction(orderReq)
                }

                override fun onForgetListener(dialog: PassWordDialog) {
                    // openForgetPwd dismisses this dialog and finishes the activity.
                    openForgetPwd()
                }
            })
        }
        mPassWordDialog?.show(this)
    }

    @LiveDataMatch(tag = "油品类型")
    fun onOilTypeSuccess(data: List<EOilsType>) {
        OilSelectTypeDialog(this, data) { adapter, _, position ->
            mRoilsType = adapter.getData()[position] as EOilsType
            binding.tvSelect.text = mRoilsType.oilModel
            binding.tvOilMode.text = mRoilsType.oilModel
            binding.tvUnitMoney?.setContent("￥" + mRoilsType.oilPrice)
            binding.etMoney.setText("")
            binding.etUnitSize.setContent("")
            if (TextUtils.equals("4", mRoilsType.oilType)) {
                binding.lySelectType.visibility = View.GONE
                binding.tvUnitMoney.visibility = View.GONE
                binding.etUnitSize.visibility = View.GONE
            } else {
                binding.lySelectType.visibility = View.VISIBLE
                binding.tvUnitMoney.visibility = View.VISIBLE
                binding.etUnitSize.visibility = View.VISIBLE
                binding.tvOnclickAll.performClick()
            }
            // 切换能源型号后同步更新能源账户显隐藏
            updateEnergyAccountUi()
        }.show(this)
    }

    /** 根据当前选中的能源标号，决定能源账户区域显隐藏及数据加载 */
    private fun updateEnergyAccountUi() {
        // 重置能源账户/运单主体选择状态
        resetBookSelection()
        // Selection is cleared first for every type, so switching away from "2" also drops any
        // chosen account.
        val isEnergyType = TextUtils.equals("2", mRoilsType.oilType)
        if (isEnergyType) {
            binding.llEnergyAccount.visibility = View.VISIBLE
            // 请求能源账户列表
            queryPaymentBook()
        } else {
            binding.llEnergyAccount.visibility = View.GONE
        }
    }

    /** 重置能源账户与运单主体的选择状态 */
    private fun resetBookSelection() {
        paymentBookList = null
        selectedBook = null
        subsidiaryList = null
        selectedSubsidiary = null
        binding.tvEnergyAccount.text = ""
        binding.tvSubsidiary.text = ""
        binding.tvSubsidiaryMoney.visibility = View.GONE
        binding.tvBalanceTip.visibility = View.GONE
    }

    /**
     * 查询能源账户列表。
     */
    private fun queryPaymentBook() {
        // A successful response with a null list counts as empty; a single account is selected at
        // once, which chains into the subsidiary query.
        viewModel?.execute(
            true,
            ReqPaymentBook(stationId, merchantId)
        ) { rsp ->
            if (rsp.success()) {
                val list = rsp.data?.list ?: emptyList()
                paymentBookList = list
                // 仅一条时默认选中
                if (list.size == 1) {
                    onBookSelected(0)
                }
                // 按条数设置可点击样式
                updateEnergyAccountSwitchable()
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * Clickable with an arrow unless there is exactly one account; with none it stays clickable,
     * and showPaymentBookDialog then shows the empty toast.
     */
    private fun updateEnergyAccountSwitchable() {
        val canSwitch = (paymentBookList?.size ?: 0) != 1
        binding.tvEnergyAccount.isClickable = canSwitch
        binding.tvEnergyAccount.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (canSwitch) R.drawable.base_right_arrow_gray else 0, 0
        )
    }

    /**
     * An index outside the list returns without change; otherwise the subsidiary state is cleared
     * before the new query so an old subsidiary never pairs with the new account.
     */
    internal fun onBookSelected(index: Int) {
        val item = paymentBookList?.getOrNull(index) ?: return
        selectedBook = item
        binding.tvEnergyAccount.text = item.bookName ?: ""
        // 重置运单主体选择状态
        subsidiaryList = null
        selectedSubsidiary = null
        binding.tvSubsidiary.text = ""
        binding.tvSubsidiaryMoney.visibility = View.GONE
        binding.tvBalanceTip.visibility = View.GONE
        // 查询运单主体列表
        queryPaymentBookSubsidiary()
    }

    /**
     * 根据选中的能源账户查询运单主体列表。
     */
    private fun queryPaymentBookSubsidiary() {
        // Returns when no account is selected, so it only runs after onBookSelected.
        val book = selectedBook ?: return
        viewModel?.execute(
            true,
            ReqPaymentBookSubsidiary(book.bookType, book.bookNo, merchantId)
        ) { rsp ->
            if (rsp.success()) {
                // 仅展示 chooseFlag != "2" 的项
                val list = (rsp.data?.list ?: emptyList()).filter { it.chooseFlag != "2" }
                subsidiaryList = list
                // Zero or several subsidiaries leave the field clickable; with zero the dialog
                // reports that none are available.
                if (list.size == 1) {
                    onSubsidiarySelected(0)
                } else {
                    // 多条时设置选择样式
                    binding.tvSubsidiary.isClickable = true
                    binding.tvSubsidiary.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.base_right_arrow_gray, 0
                    )
                }
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * Shows the name, formatted balance and balance tip; an out-of-range index is ignored.
     */
    private fun onSubsidiarySelected(index: Int) {
        val item = subsidiaryList?.getOrNull(index) ?: return
        selectedSubsidiary = item
        binding.tvSubsidiary.text = item.subsidiaryName ?: ""
        // For example "12345.6" becomes "12,345.60"; the label and the tip use the same formatted
        // text.
        val balance = formatBalanceMoney(item.subsidiaryMoney)
        binding.tvSubsidiaryMoney.text = "¥" + balance
        binding.tvSubsidiaryMoney.visibility = View.VISIBLE
        binding.tvBalanceTip.text = "当前主体可用余额￥" + balance + "，加油不可超过该余额"
        binding.tvBalanceTip.visibility = View.VISIBLE
        // 多条时保持可点击样式
        val canSwitch = (subsidiaryList?.size ?: 0) > 1
        binding.tvSubsidiary.isClickable = canSwitch
        binding.tvSubsidiary.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, if (canSwitch) R.drawable.base_right_arrow_gray else 0, 0
        )
    }

    /**
     * Opens the account picker; an empty list only shows a toast.
     */
    private fun showPaymentBookDialog() {
        val list = paymentBookList ?: emptyList()
        if (list.isEmpty()) {
            showToast("暂无可用能源账户")
            return
        }
        // 仅一条时不允许切换
        if (list.size == 1 && selectedBook != null) return
        val items = list.map { b ->
            PaymentSelectItem(
                b.bookNo ?: "",
                b.bookName ?: "",
                formatBalanceMoney(b.oilMoney),
                b.bookType ?: ""
            )
        }
        // The current account is matched by bookNo; with no match the dialog highlights the first
        // entry.
        val currentIndex = list.indexOfFirst { it.bookNo == selectedBook?.bookNo }
        OilPaymentSelectDialog(
            this,
            "请选择能源账户",
            items,
            if (currentIndex >= 0) currentIndex else 0
        ) { index, _ -> onBookSelected(index) }.show(this)
    }

    /**
     * Same flow as the account picker, but entries are matched by subsidiaryId and built without a
     * type field.
     */
    private fun showSubsidiaryDialog() {
        val list = subsidiaryList ?: emptyList()
        if (list.isEmpty()) {
            showToast("暂无可用运单主体")
            return
        }
        if (list.size == 1 && selectedSubsidiary != null) return
        val items = list.map { s ->
            PaymentSelectItem(
                s.subsidiaryId ?: "",
                s.subsidiaryName ?: "",
                formatBalanceMoney(s.subsidiaryMoney)
            )
        }
        val currentIndex = list.indexOfFirst { it.subsidiaryId == selectedSubsidiary?.subsidiaryId }
        OilPaymentSelectDialog(
            this,
            "请选择运单主体",
            items,
            if (currentIndex >= 0) currentIndex else 0
        ) { index, _ -> onSubsidiarySelected(index) }.show(this)
    }

    /** 校验加油金额是否超过所选运单主体可用余额，超出返回 false */
    private fun checkSubsidiaryBalance(money: Double): Boolean {
        // Returns true (allow payment) unless the type is "2", a subsidiary balance string exists
        // and parses, and money exceeds it; with balance "100.00", 120.5 shows a toast and returns
        // false.
        if (!TextUtils.equals("2", mRoilsType.oilType)) return true
        val balanceStr = selectedSubsidiary?.subsidiaryMoney
        if (TextUtils.isEmpty(balanceStr)) return true
        return try {
            val balance = balanceStr!!.toDouble()
            if (money > balance) {
                showToast("加油金额不可超过当前主体可用余额")
                return false
            }
            true
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Empty or null gives "0.00"; an unparseable value is returned unchanged. DecimalFormat uses
     * the default locale's separators, so "1234.5" becomes "1,234.50" in an English locale.
     */
    private fun formatBalanceMoney(raw: String?): String {
        if (TextUtils.isEmpty(raw)) return "0.00"
        return try {
            val decimalFormat = DecimalFormat("#,##0.00")
            decimalFormat.format(raw!!.toDouble())
        } catch (e: Exception) {
            raw ?: "0.00"
        }
    }


    @LiveDataMatch(tag = "支付成功")
    fun onPageSuccess(msg: EPaySuccess) {
        mPassWordDialog?.dismiss()
        this.tradeId = msg.tradeId
        viewModel?.queryOilEvalStationTradeId(tradeId)
    }

    @LiveDataMatch
    fun onQueryOilEvalStationTradeIdSuccess(data: RspOilEvalStationTradeId?) {
        if (TextUtils.equals("1", data?.evalFlag)) {
            viewModel?.queryAppraiseLotteryActivity()
        } else {
            showDialogToast("支付成功")
            finish()
        }
    }

    @LiveDataMatch
    fun onQueryOilEvalStationTradeIdFail(msg: String?) {
        showDialogToast(msg)
    }

    @LiveDataMatch
    fun onQueryAppraiseLotteryActivity(data: RspAppraiseLotteryActivity?) {
        val isPiryNot = !TextUtils.isEmpty(data?.activityId)
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("交易成功")
        dialogBuilder.setMessage("感谢您使用油品服务，诚邀您对本次订单服务进行评价")
        dialogBuilder.setCancelable(false)
        dialogBuilder.setCancelTextListener("暂不评价") { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        dialogBuilder.setOKTextListener(if (isPiryNot) "评价有奖" else "去评价") { dialog, _ ->
            dialog.dismiss()
            openOilEvaluatePage()
        }
        showDialog(dialogBuilder)
    }

    /**
     * Sends {"tradeId": ...} as JSON to the "EvaluateOilDetail" page, with "" when no trade id is
     * known, then finishes.
     */
    private fun openOilEvaluatePage() {
        val map = HashMap<String, String>()
        map["tradeId"] = tradeId ?: ""
        AMainServer.getPluginServer().openReactNativeActivity(this, "EvaluateOilDetail", JsonUtil.toJson(map))
        finish()
    }

    /**
     * 忘记密码
     */
    @LiveDataMatch(tag = "忘记密码")
    fun openForgetPwd() {
        mPassWordDialog?.dismiss()
        AWisdomServer.getPluginServer().startWisdomManageActivity(this)
        finish()
    }

    @LiveDataMatch(tag = "查询默认优惠券成功")
    fun onQueryMoneySuccess(data: RspOilMoneyCoupon) {
        val coupon = RspOilCoupon().apply {
            this.couponUnitMoney = data.couponUnitMoney
            this.couponTypeId = data.couponTypeId
            this.couponRecordCode = data.couponRecordCode
        }
        haveUseCoupon(coupon)
    }

    @LiveDataMatch(tag = "计算实际付款金额失败")
    fun onCalculateRealMoneyfail(msg: String) {
        showDialogToast(msg)
    }

    @LiveDataMatch(tag = "计算实际付款金额成功")
    fun onCalculateRealMoneySuccess(data: RspCalculateRealMoneyNew) {
        ViewUtil.setVisible(binding.llDiscount, true)
        // Null and empty strings both become "0.00" before parsing.
        this.discountMoney = data.discountMoney ?: "0.00"
        this.activeDiscountMoney = data.activeDiscountMoney ?: "0.00"
        if (TextUtils.isEmpty(this.discountMoney)) {
            this.discountMoney = "0.00"
        }
        if (TextUtils.isEmpty(this.activeDiscountMoney)) {
            this.activeDiscountMoney = "0.00"
        }
        discountMonty1Double = StringUtil.toDoubleRoundDown(discountMoney, 4)
        discountMonty2Double = StringUtil.toDoubleRoundDown(activeDiscountMoney, 4)
        prepayDiscountAmount = StringUtil.toDoubleRoundDown(data.prepayDiscountAmount, 4)
        allDiscountMontyDouble = NumUtil.sum(NumUtil.sum(discountMonty1Double, discountMonty2Double), prepayDiscountAmount)
        payMontyDouble = NumUtil.sub(allMontyDouble, allDiscountMontyDouble)
        selectCouponMontyDouble = payMontyDouble
        binding.tvDiscountMoney1.text = "优惠加油-¥$discountMoney"
        binding.tvDiscountMoney2.text = "活动优惠-¥$activeDiscountMoney"
        binding.tvDiscountMoney4?.text = "-¥$allDiscountMontyDouble"
        //预支付折扣金额
        binding.tvDiscountMoney5.text = "-¥${data.prepayDiscountAmount}"
        // The prepay row shows whenever the string is non-empty, even "0".
        ViewUtil.setVisible(binding.viewDiscountMoney5, data.prepayDiscountAmount.length > 0)
        // A zero or negative result is shown as ¥0.00, while payMontyDouble keeps the negative
        // value.
        if (payMontyDouble > 0) {
            binding.tvFinMoney.text = "¥$payMontyDouble"
        } else {
            binding.tvFinMoney.text = "¥0.00"
        }
    }

    /** 重复金额校验回调，resultCode=1013 时需二次确认 */
    @LiveDataMatch
    fun onCheckRepeatPaymentSuccess(data: ResultData?) {
        if (data?.resultCode == "1013") {
            showRepeatPaymentConfirmDialog()
        } else {
            showPassWordDialog()
        }
    }

    /** 加油前校验重复金额 */
    private fun checkRepeatPaymentBeforePay() {
        val oilModelText = binding.tvSelect.text.toString().trim()
        if (TextUtils.isEmpty(oilModelText)) {
            showToast("能源型号不能为空")
            return
        }
        val moneyStr = binding.etMoney.text.toString()
        if (TextUtils.isEmpty(moneyStr)) {
            showToast("请输入金额")
            return
        }
        // 暂存支付订单供密码弹窗使用
        val orderReq = ReqPayOrders().apply {
            setQrcode(code.toString())
            setMoney(moneyStr)
            setOilModel(mRoilsType.oilModel)
            setCouponType(this@OilInputActivity.couponType)
            setCouponNo(couponRecordCodes)
            setStationId(this@OilInputActivity.stationId)
            // Calculation type is "1" for type "4" or amount mode and "2" when the volume field is
            // visible.
            setCalculateType(if (TextUtils.equals("4", mRoilsType.oilType)) {
                "1"
            } else if (binding.etUnitSize.visibility == View.VISIBLE) {
                "2"
            } else {
                "1"
            })
            // In amount mode the volume text was cleared by the mode switch, so the volume sent
            // there is empty.
            setOilNumber(binding.etUnitSize.content)
            setOilPrice(mRoilsType.oilPrice)
            setOilType(mRoilsType.oilType)
            // 能源加油时携带能源账户参数
            if (TextUtils.equals("2", mRoilsType.oilType)) {
                setSubsidiaryId(selectedSubsidiary?.subsidiaryId)
                setBookNo(selectedBook?.bookNo)
                setBookType(selectedBook?.bookType)
            }
        }
        // Must be set before the request, because the password dialog opened from
        // onCheckRepeatPaymentSuccess sends this stored order.
        pendingPayOrder = orderReq
        // A null station id is sent as "".
        viewModel?.checkRepeatPayment(moneyStr, stationId ?: "")
    }

    /** 显示重复金额二次确认弹窗 */
    private fun showRepeatPaymentConfirmDialog() {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("温馨提示")
        dialogBuilder.setMessage("你已在当前站点支付过一笔相同金额的订单，请确认是否继续支付？")
        dialogBuilder.setCancelTextListener("取消支付") { dialog, _ ->
            dialog.dismiss()
        }
        dialogBuilder.setOKTextListener("继续支付") { dialog, _ ->
            dialog.dismiss()
            showPassWordDialog()
        }
        showDialog(dialogBuilder)
    }

    @LiveDataMatch
    fun onQueryNumSuccess(data: RspQueryUserCouponInfoList?) {
        val isEmpty = AnyUtil.isNull(data)
        if (isEmpty) {
            val build = SpannableHepler().apply {
                append(SpannableHepler.Txt("无可用优惠券", "#666666"))
            }.builder()
            binding.oilMoney.text = build
        } else {
            // The "固额" and "满减" types get a "最高" prefix before the orange number; other types show
            // the number alone.
            if (TextUtils.equals(data?.textType, "固额") || TextUtils.equals(data?.textType, "满减")) {
                SpannableHepler().apply {
                    append(SpannableHepler.Txt("最高", "#333333"))
                    append(SpannableHepler.Txt(data?.textNum, "#FF6722"))
                }.builder().let {
                    binding.oilMoney.text = it
                }
            } else {
                SpannableHepler().apply {
                    append(SpannableHepler.Txt(data?.textNum, "#FF6722"))
                }.builder().let {
                    binding.oilMoney.text = it
                }
            }
            binding.tvCouponMsg.text = data?.textUnder
        }
        // Only the deduction label resets; couponMontyDouble and the coupon codes keep their
        // values.
        binding.tvDiscountMoney3.text = "抵扣-¥0.00"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted as long as data comes back; the "RspOilCoupon" extra is cast
        // without a check.
        if (requestCode == COUPON_REQUEST_CODE && data != null) {
            val bean = data.getParcelableExtra<Parcelable>("RspOilCoupon")
            haveUseCoupon(bean as RspOilCoupon)
        }
    }

    /**
     * 使用优惠券后的操作
     */
    private fun haveUseCoupon(bean: RspOilCoupon) {
        couponMoney = bean.couponUnitMoney
        couponType = bean.couponTypeId
        discountType = bean.discountType
        couponRecordCodes = bean.couponRecordCode
        // Rebuilt from the two calculated discounts at scale 2; prepay is left out here and added
        // in showMoney.
        allDiscountMontyDouble = StringUtil.toDoubleRoundDown(NumUtil.sum(discountMonty1Double, discountMonty2Double).toString(), 2)
        //根据是否折扣券计算抵扣金额
        val leftAmount = allMontyDouble - allDiscountMontyDouble
        if (TextUtils.equals("0", discountType)) {
            try {
                // 折扣比例为 10.0 时按 0 计算
                val ratioStr = if (!TextUtils.equals("10.0", bean.discountRatioStr)) bean.discountRatioStr else "0"
                // The ratio is in tenths: "8.5" gives 0.15, so a leftAmount of 100 gives 15 before
                // halfup. A ratio of "10.0" becomes "0", giving a factor of 1, so the deduction
                // equals the whole leftAmount.
                val discount = 1 - ratioStr!!.toDouble() / 10
                couponMontyDouble = NumUtil.halfup(leftAmount * discount)
                // discountMoneyTop caps the deduction: with top "10", 15 becomes 10.
                if (!TextUtils.isEmpty(bean.discountMoneyTop)) {
                    val top = bean.discountMoneyTop!!.toDouble()
                    if (couponMontyDouble > top) {
                        couponMontyDouble = top
                    }
                }
            } catch (e: Exception) {

            }
            showMoney(couponMontyDouble.toString(), couponMontyDouble)
        } else {
            // Fixed-amount coupons deduct couponMoney parsed at scale 4, and the raw string is
            // shown.
            couponMontyDouble = StringUtil.toDoubleRoundDown(couponMoney, 4)
            showMoney(couponMoney, couponMontyDouble)
        }
    }

    /**
     * With base discounts 15, coupon 10 and prepay 2, the total is 27 and an amount of 200 pays
     * 173.
     */
    private fun showMoney(mMoney: String?, money: Double) {
        binding.oilMoney.text = Html.fromHtml("-<font color =\"#FF6722\">" + mMoney + "</font>" + "元")

        //显示抵消优惠券 抵扣
        binding.tvDiscountMoney3.text = "抵扣-¥$mMoney"
        // Builds on the allDiscountMontyDouble that haveUseCoupon just reset, so calling this
        // alone would add coupon and prepay twice.
        allDiscountMontyDouble = NumUtil.sum(NumUtil.sum(allDiscountMontyDouble, money), prepayDiscountAmount)

        payMontyDouble = NumUtil.sub(allMontyDouble, allDiscountMontyDouble)
        //显示所有优惠的合计金额
        binding.tvDiscountMoney4?.text = "-¥$allDiscountMontyDouble"
        if (payMontyDouble > 0) {
            binding.tvFinMoney.text = "¥$payMontyDouble"
        } else {
            binding.tvFinMoney.text = "¥0.00"
        }
    }

    companion object {
        private const val COUPON_REQUEST_CODE = 2 // 优惠券请求码

        /**
         * Parameters are stationId then merchantId; null ids are stored as "" so onCreate never
         * reads null for them.
         */
        fun startContentUI(context: Context, code: String, stationId: String?, merchantId: String?, station: String?) {
            val intent = Intent(context, OilInputActivity::class.java)
            intent.putExtra("code", code)
            intent.putExtra("stationId", stationId ?: "")
            intent.putExtra("merchantId", merchantId ?: "")
            intent.putExtra("station", station ?: "")
            context.startActivity(intent)
        }
    }
}
