/*
 * Drives a one-key fuel payment screen in which the user picks an oil type, then a gun, then an
 * amount, before paying. Choices pass through three widgets in order, oneV1, twoV2 and twoV4, and
 * each listener reveals the next step and fires a view-model request. The annotated handlers below
 * react to each request's outcome: station pre-pay info fills oneV1, calculated discounts and
 * coupons fill twoV4, and a payment result opens the success page. Paying is a two-step chain: a
 * repeat-payment check runs first, then a password dialog sends the order built from
 * pendingPayOrder.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilMd5
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AWisdomServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilOneKeyRefuelingActivityBinding
import com.zalravo.plugin.driver.oil.model.OilStationDetailModel
import com.zalravo.plugin.driver.oil.model.request.ReqCalculateRealMoney
import com.zalravo.plugin.driver.oil.model.request.ReqPayOrder
import com.zalravo.plugin.driver.oil.model.request.ReqQueryPrePayInfo
import com.zalravo.plugin.driver.oil.model.request.RspCalculateRealMoney
import com.zalravo.plugin.driver.oil.model.request.RspOilCoupon
import com.zalravo.plugin.driver.oil.model.request.RspOilMoneyCoupon
import com.zalravo.plugin.driver.oil.model.request.RspPayOrder
import com.zalravo.plugin.driver.oil.model.request.RspQueryPrePayInfo
import com.zalravo.plugin.driver.oil.model.request.RspQueryPrePayInfoV1
import com.zalravo.plugin.driver.oil.model.request.RspQueryPrePayInfoV2
import com.zalravo.plugin.driver.oil.model.request.RspQueryUserCouponInfoList
import com.zalravo.plugin.driver.oil.widget.OneKeyRefuelingViewV1
import com.zalravo.plugin.driver.oil.widget.OneKeyRefuelingViewV2
import com.zalravo.plugin.driver.oil.widget.OneKeyRefuelingViewV4

/**
 * 一键加油 页面
 */
class OilOneKeyRefuelingActivity : BaseActivity<OilStationDetailModel>() {

    companion object {
        /**
         * 加油站ID
         */
        const val OIL_STATION_ID = "oilStationId"

        /**
         * 商户ID
         */
        const val MERCHANT_ID = "merchantId"

        /**
         * Passed to OilCouponActivity when opening the coupon picker and matched again in
         * onActivityResult to recognise the returned coupon.
         */
        const val COUPON_REQUEST_CODE = 2

        @JvmStatic
        fun jumpPage(context: Context, oilStationId: String?, merchantId: String?) {
            // Either id may be null here; the lazy fields below turn a missing extra into "", so
            // requests never carry null ids.
            val intent = Intent(context, OilOneKeyRefuelingActivity::class.java)
            intent.putExtra(OIL_STATION_ID, oilStationId)
            intent.putExtra(MERCHANT_ID, merchantId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: DriverOilOneKeyRefuelingActivityBinding


    /**
     * 加油站ID
     */
    private val oilStationId: String by lazy {
        // Read lazily on first use, so the intent is already set by the time any request is built.
        this.intent.getStringExtra(OIL_STATION_ID) ?: ""
    }

    /**
     * 商户ID
     */
    private val merchantId: String by lazy {
        this.intent.getStringExtra(MERCHANT_ID) ?: ""
    }

    /**
     * 数据
     */
    private var mData: RspQueryPrePayInfo? = null
    /**
     * Built on the pay click before the repeat check runs, then read by the password dialog. It
     * keeps the gun, amount and token as they were at click time, even if the user changes a
     * selection while the check is running.
     */
    private var pendingPayOrder: ReqPayOrder? = null

    override fun getLayout(): Int = R.layout.driver_oil_one_key_refueling_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, which is the view inflated from
        // getLayout.
        this.binding = DriverOilOneKeyRefuelingActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        initView()
    }

    private fun initView() {
        this.binding.oneV1.listener = object : OneKeyRefuelingViewV1.Listener {
            override fun onItemChecked(checked: String, data: RspQueryPrePayInfoV1) {
                // mData is null until pre-pay info has loaded, so the gun list can be null if the
                // user picks an oil type early.
                this@OilOneKeyRefuelingActivity.binding.twoV2.setOilTypes(data, this@OilOneKeyRefuelingActivity.mData?.oilGuns)
                ViewUtil.setVisible(this@OilOneKeyRefuelingActivity.binding.twoV2, true)
                ViewUtil.setVisible(this@OilOneKeyRefuelingActivity.binding.guideLine1, true)

                var oliModel = data.oilModel
                this@OilOneKeyRefuelingActivity.binding.twoV4.setViewV8(oliModel
                        ?: ("" + data.oilTypeDesc))
            }
        }
        this.binding.twoV2.listener = object : OneKeyRefuelingViewV2.Listener {
            override fun onItemChecked(v2: RspQueryPrePayInfoV2) {
                ViewUtil.setVisible(this@OilOneKeyRefuelingActivity.binding.guideLine2, true)
                ViewUtil.setVisible(this@OilOneKeyRefuelingActivity.binding.twoV4, true)
                // 查询可用加油券 张数
                viewModel?.getOilCouponNum(oilStationId, merchantId)
            }
        }
        this.binding.twoV4.listener = object : OneKeyRefuelingViewV4.Listener {
            override fun onItemChecked(money: String) {
                // An amount can be entered before any gun is chosen, so the discount calculation
                // needs this guard.
                val data = binding.twoV2.getData()
                if (data == null) {
                    showToast("请先选择加油枪！")
                    return
                }
                // 计算优惠
                viewModel?.calculateRealMoney(ReqCalculateRealMoney().apply {
                    this.stationId = oilStationId
                    this.merchantId = this@OilOneKeyRefuelingActivity.merchantId
                    this.gunNo = data.gunNo ?: ""
                    this.oilModel = data.oilModel ?: ""
                    this.oilTrdModel = data.oilTrdModel ?: ""
                    this.oilMoney = money ?: ""
                    // The token comes from the pre-pay info. It is sent as "" if that info never
                    // arrived.
                    this.token = this@OilOneKeyRefuelingActivity.mData?.token ?: ""
                })
            }

            override fun selectView(money: String) {
                // Opens the coupon picker for a result; the chosen coupon comes back through
                // onActivityResult.
                OilCouponActivity.startContentUI(this@OilOneKeyRefuelingActivity,
                        COUPON_REQUEST_CODE,
                        money ?: "",
                        true,
                        merchantId,
                        oilStationId)
            }
        }
        this.binding.tvPay.setOnClickListener {
            // The check is asynchronous, so the statistics event is recorded before its result is
            // known.
            checkRepeatPaymentBeforePay()
            ZStatistics.onViewClick("yzxqyjjy", "yzxqyjjy_click01")
        }
    }

    override fun initData() {
        // Starts the screen's data chain. Its result fills oneV1 and supplies the token that every
        // later request uses.
        viewModel?.queryQueryPrePayInfo(ReqQueryPrePayInfo().apply {
            this.stationId = oilStationId
            this.merchantId = this@OilOneKeyRefuelingActivity.merchantId
        })
    }

    @LiveDataMatch
    fun onPayOrderState(data: RspPayOrder) {
        // Passes the response to the success page as JSON, then closes this screen so that Back
        // does not return to a form that has already been paid.
        OilOneKeyRefuelingSuccessActivity.jumpPage(this, JsonUtil.toJson(data))
        this.finish()
    }

    @LiveDataMatch
    fun onQueryPrePayInfoSuccess(data: RspQueryPrePayInfo?) {
        // A null result is ignored, which leaves mData null and the station fields empty.
        if (data != null) {
            mData = data
            binding.tvAddress1.text = data.stationName
            binding.tvAddress2.text = data.stationSpace
            binding.oneV1.setData(data.oilTypes)
        }
    }

    @LiveDataMatch
    fun onCalculateRealMoneySuccess(data: RspCalculateRealMoney?) {
        if (data != null) {
            binding.twoV4.setDiscountView()
            binding.twoV4.setData(data)
            // Uses the discounted money from the calculation, not the raw input, to ask for the
            // default coupon.
            viewModel?.getOilMoneyCouponNum(data.money ?: "", merchantId, oilStationId)
        }
    }

    @LiveDataMatch(tag = "查询默认优惠券失败")
    fun onQueryMoneyError(msg: String?) {
        showDialogToast(msg)
    }

    @LiveDataMatch(tag = "查询默认优惠券成功")
    fun onQueryMoneySuccess(data: RspOilMoneyCoupon) {
        // Copies the three fields into an RspOilCoupon, so a default coupon goes through the same
        // haveUseCoupon path as a coupon picked in onActivityResult.
        binding.twoV4.haveUseCoupon(RspOilCoupon().apply {
            this.couponUnitMoney = data.couponUnitMoney
            this.couponTypeId = data.couponTypeId
            this.couponRecordCode = data.couponRecordCode
        })
    }

    @LiveDataMatch
    fun onQueryNumSuccess(data: RspQueryUserCouponInfoList) {
        binding.twoV4.setDataNum(data)
    }

    @LiveDataMatch
    fun onCheckRepeatPaymentSuccess(data: ResultData?) {
        // Only result code "1013" triggers the confirmation; the dialog text treats it as a
        // same-amount order already paid at this station. Any other code, including a null result,
        // goes straight to the password dialog.
        if (data?.resultCode == "1013") {
            showRepeatPaymentConfirmDialog()
        } else {
            showPassWordDialog()
        }
    }

    private fun checkRepeatPaymentBeforePay() {
        val data = binding.twoV2.getData()
        if (data == null) {
            showToast("请选择加油枪！")
            return
        }
        val payMoney = binding.twoV4.getPayMoney()
        // Both null and "" count as no amount entered.
        if (TextUtils.isEmpty(payMoney)) {
            showToast("请输入加油金额！")
            return
        }
        pendingPayOrder = ReqPayOrder().apply {
            this.stationId = oilStationId
            this.merchantId = this@OilOneKeyRefuelingActivity.merchantId
            this.gunNo = data.gunNo ?: ""
            this.oilModel = data.oilModel ?: ""
            this.oilTrdModel = data.oilTrdModel ?: ""
            this.oilMoney = payMoney
            this.token = this@OilOneKeyRefuelingActivity.mData?.token ?: ""
        }
        // The check receives only the amount and station, not the gun. Its reply arrives in
        // onCheckRepeatPaymentSuccess.
        viewModel?.checkRepeatPayment(payMoney, oilStationId)
    }

    private fun showRepeatPaymentConfirmDialog() {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
        builder.setMessage("你已在当前站点支付过一笔相同金额的订单，请确认是否继续支付？")
        // Cancelling only closes the dialog. pendingPayOrder stays set, but the next pay click
        // replaces it.
        builder.setCancelTextListener("取消支付") { di, which -> di.dismiss() }
        builder.setOKTextListener("继续支付") { di, which ->
            di.dismiss()
            showPassWordDialog()
        }
        showDialog(builder)
    }

    /**
     * 密码弹出框
     */
    private fun showPassWordDialog() {
        PassWordDialog(this, object : PassWordDialog.OnPopWindowClickListener {
            override fun onPopWindowClickListener(dialog: PassWordDialog?, psw: String) {
                // If no order is pending, an empty ReqPayOrder is used. Only the hashed password
                // is added to the request built at click time.
                val request = pendingPayOrder ?: ReqPayOrder()
                // The password is hashed with UtilMd5.mmd5 before it is sent, so the plain text
                // never goes into the request.
                request.userPwd = UtilMd5.mmd5(psw)
                // The dialog closes before the request is sent; the result arrives later in
                // onPayOrderState.
                dialog?.dismiss()
                viewModel?.payOrder(request)
            }

            override fun onForgetListener(dialog: PassWordDialog) {
                dialog.dismiss()
                // Passes this activity and "2" to the plugin server's forgetPwd. Nothing happens
                // if no plugin server is available.
                AWisdomServer.getPluginServer()?.forgetPwd(this@OilOneKeyRefuelingActivity, "2")

            }
        }).show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择优惠券回调
        if (requestCode == COUPON_REQUEST_CODE) {
            // A null intent, such as after leaving the picker without a choice, is ignored.
            // resultCode is not checked, and the !! throws if the intent lacks the "RspOilCoupon"
            // extra.
            if (data != null) {
                binding.twoV4.haveUseCoupon(
                        data.getParcelableExtra<RspOilCoupon>("RspOilCoupon")!!)
            }
        }
    }
}
