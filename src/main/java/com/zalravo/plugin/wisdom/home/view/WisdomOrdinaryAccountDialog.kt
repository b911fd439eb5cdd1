/*
 * Centered dialog that explains when the ordinary energy account may be used. On bind it sizes the
 * window to 90% of the screen width and builds the message with `SpannableHepler`, passing the
 * excluded scenarios as a second segment with the color #FF6B00. The confirm button only dismisses
 * it.
 */
package com.zalravo.plugin.wisdom.home.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomOrdinaryAccountDialogBinding

class WisdomOrdinaryAccountDialog : BaseDialog() {
    override fun getDialogLayout(): Int {
        return R.layout.wisdom_ordinary_account_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.mid
    }

    override fun getDialogTag(): String {
        return "WisdomOrdinaryAccountDialog"
    }

    private lateinit var binding: WisdomOrdinaryAccountDialogBinding

    override fun bindView(view: View, bundle: Bundle?) {
        binding = WisdomOrdinaryAccountDialogBinding.bind(view)
        dialog?.window?.apply {
            // With no context attached, `bindView` returns early and leaves the text and the
            // confirm listener unset.
            this@WisdomOrdinaryAccountDialog.context ?: return
            // The width is 90% of the display width, truncated. For example, a 1080 px wide screen
            // gives 972 px, and the height wraps the content.
            setLayout((resources.displayMetrics.widthPixels * 0.9F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            // The second segment starts with a newline, so the colored scenarios appear on their
            // own line after the conditions sentence.
            val content = SpannableHepler()
                .append("允许使用该账户（普通能源账户）条件如下，运单包含油品，不包含以下场景：")
                .append(
                    SpannableHepler.Txt(
                        "\n司机自主配油、申请油气预消费额度、使用油气预付服务",
                        "#FF6B00"
                    )
                ).builder()
            binding.tvContent.text = content
            binding.btnConfirm.setOnClickListener { dismiss() }
        }
    }
}
