/*
 * Centered dialog that lists the conditions for using the special-offer energy account. Binding
 * sizes the window to 90% of the screen width, truncated. The message is built with
 * `SpannableHepler`: a plain heading followed by the allowed scenarios passed with the color
 * #FF6B00. The only button dismisses it.
 */
package com.zalravo.plugin.wisdom.home.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomSpecialOfferAccountDialogBinding

class WisdomSpecialOfferAccountDialog : BaseDialog() {
    override fun getDialogLayout(): Int {
        return R.layout.wisdom_special_offer_account_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.mid
    }

    override fun getDialogTag(): String {
        return "WisdomSpecialOfferAccountDialog"
    }

    private lateinit var binding: WisdomSpecialOfferAccountDialogBinding

    override fun bindView(view: View, bundle: Bundle?) {
        binding = WisdomSpecialOfferAccountDialogBinding.bind(view)
        dialog?.window?.apply {
            // If the fragment has no context, binding stops here, so neither the content text nor
            // the button listener is set.
            this@WisdomSpecialOfferAccountDialog.context ?: return
            // Example: a 720 px wide display gives a 648 px dialog width, and the height follows
            // the content.
            setLayout((resources.displayMetrics.widthPixels * 0.9F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // The heading ends with a newline so the colored scenario segment starts on the next
            // line.
            val content = SpannableHepler()
                .append("允许使用该账户（特惠能源账户）条件如下：\n")
                .append(
                    SpannableHepler.Txt(
                        "司机自主配油、申请油气预消费额度、使用油气预付服务",
                        "#FF6B00"
                    )
                ).builder()
            binding.tvContent.text = content
            binding.btnConfirm.setOnClickListener { dismiss() }
        }
    }
}
