/*
 * Shows a centered QR code dialog that cannot be closed by touching outside. It either generates
 * the code image locally from a verification string or loads an image from a URL, chosen by
 * qrType, and shows tip text beneath it.
 */
package com.zalravo.plugin.driver.oil.dialog

import android.os.Bundle
import android.view.View
import com.zalravo.comm.scan.scaner.RxQRCode
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.OilEncodeDialogBinding
import com.zalravo.plugin.driver.oil.model.request.RspGetQrCodeInfo
import java.nio.charset.Charset

class OilEncodeDialog(var mRspGetQrCodeInfo: RspGetQrCodeInfo? = null) : BaseDialog() {

    override fun getDialogLayout(): Int {
        return R.layout.oil_encode_dialog
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogType(): DialogType {
        return DialogType.mid
    }

    override fun getDialogTag(): String {
        return "OilEncodeDialog"
    }

    private var _binding: OilEncodeDialogBinding? = null
    private val binding get() = _binding!!

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = OilEncodeDialogBinding.bind(view)
        reAdjustView(35, 0)
        // Only qrType "1" builds the image locally. Any other value, or null info, takes the URL
        // path, and if the URL is null the image view is left empty.
        if (mRspGetQrCodeInfo?.qrType == "1") {
            // UTF-8 字节按 ISO-8859-1 重新解释后再生成二维码
            val content = String((mRspGetQrCodeInfo?.qrVerificationCode ?: "").toByteArray(Charset.forName("UTF-8")),
                    Charset.forName("ISO-8859-1"))
            // The builder renders a square image with a side of 300.
            val bitmap = RxQRCode.builder(content)
                    .codeSide(300).into()
            binding.ivEncode.setImageBitmap(bitmap)
        } else {
            mRspGetQrCodeInfo?.qrCodeUrl?.let { binding.ivEncode.loadUrl(it) }
        }
        binding.ivEncodeClose.setOnClickListener { dismiss() }
        // Null tips show as empty text.
        binding.tvEncode.text = mRspGetQrCodeInfo?.qrTips ?: ""

    }

    override fun dismiss() {
        super.dismiss()
    }
}
