/*
 * Shows the result screen after a one-key refuel payment. The payment arrives as a JSON string in
 * an intent extra and is read lazily into payInfo. It shows the paid amount, and the button that
 * asks for a verification code appears only when scanVerifyFlag is "1". When that request
 * succeeds, the amount views are hidden and the code is shown either as a locally built QR bitmap
 * or as an image loaded from a URL. jumpPage starts the screen, and bindView must have set the
 * binding before initData or any click touches the views.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.scan.scaner.RxQRCode
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilOneKeyRefuelingSuccessActivityBinding
import com.zalravo.plugin.driver.oil.model.OilStationDetailModel
import com.zalravo.plugin.driver.oil.model.request.ReqGetQrCodeInfo
import com.zalravo.plugin.driver.oil.model.request.RspGetQrCodeInfoV1
import com.zalravo.plugin.driver.oil.model.request.RspPayOrder
import java.nio.charset.Charset

class OilOneKeyRefuelingSuccessActivity :
    BaseActivity<OilStationDetailModel?>() {
    private var _binding: DriverOilOneKeyRefuelingSuccessActivityBinding? = null
    private val binding get() = _binding!!
    /**
     * Parsed once on first access; a missing extra leaves it null, so every use goes through a
     * safe call.
     */
    private val payInfo: RspPayOrder? by lazy { intent.getStringExtra(PAY_INFO)?.let { JsonUtil.toJsonObject(it, RspPayOrder::class.java) } }

    override fun getLayout(): Int {
        return R.layout.driver_oil_one_key_refueling_success_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, the view inflated from getLayout();
        // binding throws while _binding is still null.
        _binding = DriverOilOneKeyRefuelingSuccessActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        bindClickEvent(binding.tvGetEncode)
        bindClickEvent(binding.tvComplete)
    }

    override fun initData() {
        // Only the exact string "1" shows the button; a null payInfo or any other flag hides it.
        if (payInfo?.scanVerifyFlag == "1") {
            ViewUtil.setVisible(binding.tvGetEncode, true)
        } else {
            ViewUtil.setVisible(binding.tvGetEncode, false)
        }
        ViewUtil.setVisible(binding.viewMoney, true)
        ViewUtil.setVisible(binding.ivEncodeSuccess, true)
        binding.tvPayMoney.text = payInfo?.payMoney
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        val vID = v.id
        if (vID == R.id.tvGetEncode) {
            // Sends the trade identifier, which is null when payInfo is null, and handles the
            // response in the callback.
            getViewModel(BaseViewModel::class.java).execute(true, ReqGetQrCodeInfo(payInfo?.tradeImei)) { baseRsp ->
                if (baseRsp.success()) {
                    // On success the amount and success icon give way to the tips text, the
                    // complete button and the code image.
                    ViewUtil.setVisible(binding.viewMoney, false)
                    ViewUtil.setVisible(binding.ivEncodeSuccess, false)
                    binding.tvMessage.text = baseRsp.getData()?.data?.qrTips ?:""
                    ViewUtil.setVisible(binding.tvComplete, true)
                    ViewUtil.setVisible(binding.ivEncode, true)
                    // With qrType "1" the bitmap is built on the device, 300 on a side; a null
                    // qrVerificationCode encodes an empty string. Any other type loads qrCodeUrl
                    // instead.
                    if ("1" == baseRsp.getData()?.data?.qrType) {
                        // the code is re-encoded as ISO-8859-1 so the QR encoder keeps the UTF-8 bytes
                        val bitmap =
                            ((baseRsp.getData() as RspGetQrCodeInfoV1?)?.data?.qrVerificationCode ?: "").toByteArray(charset("UTF-8")).let {
                                Charset.forName("ISO-8859-1")?.let { charset ->
                                    RxQRCode.builder(
                                        String(it, charset)
                                    ).codeSide(300)
                                }
                            }?.into()
                        binding.ivEncode.setImageBitmap(bitmap)
                    } else {
                        // With a null URL nothing is loaded, and the image view stays visible but
                        // keeps whatever it showed.
                        baseRsp.getData()?.data?.qrCodeUrl?.let {
                            binding.ivEncode.loadUrl(
                                it
                            )
                        }
                    }
                } else {
                    // On failure the server message is shown and every view keeps its earlier
                    // state.
                    showDialogToast(baseRsp.msg)
                }
            }
        } else if (vID == R.id.tvComplete) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after destruction, so any later access through binding throws.
        _binding = null
    }

    companion object {
        private const val PAY_INFO = "payInfo"

        @JvmStatic
        fun jumpPage(context: Context, payInfo: String?) {
            val intent = Intent(context, OilOneKeyRefuelingSuccessActivity::class.java)
            intent.putExtra(PAY_INFO, payInfo)
            context.startActivity(intent)
        }
    }
}
