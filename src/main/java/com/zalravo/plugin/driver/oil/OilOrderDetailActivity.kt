/*
 * Shows one oil order's details. bindView binds the views and asks the OilOrderModel view model to
 * query the order by the trade id and card type passed in the intent. onInfoSuccess takes an
 * EOilOrderInfo, stores it and fills the views, hiding rows whose amounts are empty or zero. A tap
 * on the get-encode button uses the stored order's tradeImei to request QR code info and shows the
 * result in an OilEncodeDialog. The binding is usable from bindView until onDestroy.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilOrderDetailActivityBinding
import com.zalravo.plugin.driver.oil.dialog.OilEncodeDialog
import com.zalravo.plugin.driver.oil.model.OilOrderModel
import com.zalravo.plugin.driver.oil.model.request.EOilOrderInfo
import com.zalravo.plugin.driver.oil.model.request.ReqGetQrCodeInfo
import com.zalravo.plugin.driver.oil.model.request.RspGetQrCodeInfoV1

class OilOrderDetailActivity : BaseActivity<OilOrderModel>() {

    /**
     * Last order passed to onInfoSuccess; it stays null until then, so an earlier get-encode tap
     * sends a null tradeImei.
     */
    private var mEOilOrderInfo: EOilOrderInfo? = null
    private var _binding: DriverOilOrderDetailActivityBinding? = null
    /**
     * Throws a NullPointerException if used before bindView or after onDestroy.
     */
    private val binding get() = _binding!!

    override fun getLayout() = R.layout.driver_oil_order_detail_activity

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, which is expected to be the layout from
        // getLayout.
        _binding = DriverOilOrderDetailActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        // Reads the extras under the keys that startContentUI writes; a missing extra is passed as
        // null.
        getViewModel(OilOrderModel::class.java).queryOrderDetail(intent.getStringExtra("tradeId"), intent.getStringExtra("oilcardType"))
        bindClickEvent(binding.tvGetEncode)
    }

    override fun initData() {

    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvGetEncode -> {
                // Shows a QR code dialog on success; on failure it shows the response message as a
                // toast dialog.
                getViewModel(BaseViewModel::class.java).execute(true, ReqGetQrCodeInfo(mEOilOrderInfo?.tradeImei)) {
                    val resp = it as BaseRsp<RspGetQrCodeInfoV1>
                    if (resp.success()) {
                        OilEncodeDialog(resp.data?.data).show(this)
                    } else {
                        showDialogToast(resp.msg)
                    }
                }
            }
        }
    }

    @LiveDataMatch
    fun onInfoSuccess(data: EOilOrderInfo?) {
        mEOilOrderInfo = data
        data?.let {
            binding.tvOrderId.text = data.tradeNo
            binding.tvTime.text = data.createTime
            binding.tvOilstate.text = data.gasStation
            binding.tvStatus.text = data.tradeState
            binding.tvMoney.text = data.money
            // An empty oilPrice still shows the currency and unit, as "¥/升".
            binding.tvDanMoney.text = if (TextUtils.isEmpty(data.oilPrice)) "¥" + "/升" else "¥" + data.oilPrice + "/升"

            var str = data.actualUnitPrice
            // The actual unit price row is shown only when a value exists, for example "7.2" gives
            // "￥7.2/升".
            if (TextUtils.isEmpty(str)) {
                binding.flActualUnitPrice.visibility = View.GONE
            }else{
                binding.flActualUnitPrice.visibility = View.VISIBLE
                binding.tvActualUnitPrice.text = "￥"+str + "/升"
            }
            // An empty total gives "¥ 元"; a present total gets no unit, for example "300" gives
            // "¥300".
            binding.tvTotalMoney.text = if (TextUtils.isEmpty(data.totalMoney)) "¥ " + "元" else "¥" + data.totalMoney
            // Each of the four discount rows below is hidden when its amount is zero or empty;
            // otherwise the amount is shown with a minus sign, for example "5.5" gives "-￥5.5".
            if (isZeroOrEmpty(data.discountMoney)) {
                binding.flOilDiscount.visibility = View.GONE
            } else {
                setNegativeMoney(binding.tvOilDiscount, data.discountMoney)
            }
            if (isZeroOrEmpty(data.activeDiscountMoney)) {
                binding.flPtDiscount.visibility = View.GONE
            } else {
                setNegativeMoney(binding.tvPtDiscount, data.activeDiscountMoney)
            }
            if (isZeroOrEmpty(data.couponMoney)) {
                binding.flYhjDiscount.visibility = View.GONE
            } else {
                setNegativeMoney(binding.tvYhjDiscount, data.couponMoney)
            }
            if (isZeroOrEmpty(data.prepayDiscountAmount)) {
                binding.viewYqyxfDiscount.visibility = View.GONE
            } else {
                ViewUtil.setVisible(binding.viewYqyxfDiscount, true)
                setNegativeMoney(binding.tvYqyxfDiscount, data.prepayDiscountAmount)
            }
            // The total saving is shown through setText, so the amount is red and followed by 元.
            if (isZeroOrEmpty(data.totalDiscountMoney)) {
                binding.llSaveMoney.visibility = View.GONE
            } else {
                binding.llSaveMoney.visibility = View.VISIBLE
                setText(binding.tvJs, data.totalDiscountMoney)
            }

            // The get-encode section is visible only when scanVerifyFlag is exactly "1".
            ViewUtil.setVisible(binding.viewGetEncode, TextUtils.equals("1", data.scanVerifyFlag))//获取编码，是否有验证功能
        }
    }

    /**
     * Colours only the amount red and appends 元 uncoloured; for example "12.30" gives a red
     * "12.30" followed by "元". An empty amount shows "0".
     */
    private fun setText(tv: TextView, money: String?) {
        val sb = SpannableStringBuilder()
        val ssb = SpannableString(if (TextUtils.isEmpty(money)) "0" else money)
        val fcsRed = ForegroundColorSpan(Color.parseColor("#FF602E"))
        ssb.setSpan(fcsRed, 0, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append(ssb)
        sb.append("元")
        tv.text = sb
    }

    private fun setNegativeMoney(tv: TextView, money: String?) {
        // An empty amount shows "-￥0".
        tv.text = "-￥" + (if (TextUtils.isEmpty(money)) "0" else money)
    }

    /**
     * Compares strings literally, so "0", "0.0" and "0.00" count as zero, but "0.000" or "00" do
     * not.
     */
    private fun isZeroOrEmpty(value: String?): Boolean {
        return TextUtils.isEmpty(value) || value == "0" || value == "0.00" || value == "0.0"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the views are not held after the activity is destroyed.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun startContentUI(context: Context, tradeId: String?, oilcardType: String?) {
            val intent = Intent(context, OilOrderDetailActivity::class.java)
            intent.putExtra("tradeId", tradeId)
            intent.putExtra("oilcardType", oilcardType)
            context.startActivity(intent)
        }
    }
}
