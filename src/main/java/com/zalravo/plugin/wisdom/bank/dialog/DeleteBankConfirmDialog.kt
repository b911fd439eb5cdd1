/*
 * Shows a confirmation dialog for deleting a bank card, where the message, the button labels and
 * what each button does all depend on the result code passed in. bindView first wires the close,
 * left and right buttons. It then builds a styled message with SpannableHepler for codes "0001",
 * "0002" and "0003". Any other code, including null, hides the message area and uses default
 * labels. Each button dismisses the dialog before it runs any callback.
 */
package com.zalravo.plugin.wisdom.bank.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.wisdom.R

/**
 * Only the buttons run these callbacks. onBlock1 runs from the left button only when resultCode is
 * "0003". onBlock2 runs from the right button only when it is "0001". onBlock3 runs from the right
 * button for every other code, null included.
 */
class DeleteBankConfirmDialog(
    val resultCode: String? = null,
    var onBlock1: () -> Unit,
    var onBlock2: () -> Unit,
    var onBlock3: () -> Unit
) : BaseDialog() {

    override fun getDialogTag(): String = "DeleteBankConfirmDialog"

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(35, 0)
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            dismiss()
            // For any code other than "0003", the left button only dismisses the dialog. With
            // "0003" it is labelled as the contact-support action and runs onBlock1.
            if (resultCode == "0003") {
                onBlock1.invoke()
            }
        }
        requireView().findViewById<TextView>(R.id.tvRight).setOnClickListener {
            dismiss()
            // Example: with resultCode "0002", or with null, this test fails and the right button
            // runs onBlock3.
            if (resultCode == "0001") {
                onBlock2.invoke()
            } else {
                onBlock3.invoke()
            }
        }
        // txt stays null for any unrecognised code, and that selects the fallback branch below.
        val txt = when (resultCode) {
            "0001" -> {
                SpannableHepler().also { builder ->
                    builder.append(
                        SpannableHepler.Txt(
                            "此卡为监管户绑定银行卡，当前不支持删除。如确需删除，请在【交易通钱包】中注销监管账户，银行卡将自动解绑，解绑后可支持删除。",
                            "#333333"
                        )
                    )
                }
            }
            "0002" -> {
                SpannableHepler().also { builder ->
                    builder.append(SpannableHepler.Txt("此卡为", "#333333"))
                    // Segments coloured "#FF602E" stand out as highlights against the "#333333"
                    // body text, so the message is built as alternating appends.
                    builder.append(SpannableHepler.Txt("招行监管户", "#FF602E"))
                    builder.append(SpannableHepler.Txt("的绑定银行卡，删除后系统将自动为您申请", "#333333"))
                    builder.append(SpannableHepler.Txt("解除该卡与招行监管户的绑定关系", "#FF602E"))
                    builder.append(SpannableHepler.Txt("。解绑后，您将无法再使用该银行卡进行运费支付及结余款项的提现操作。", "#333333"))
                }
            }
            "0003" -> {
                SpannableHepler().also { builder ->
                    builder.append(SpannableHepler.Txt("您还存在未结算运单或回单押金", "#FF602E"))
                    builder.append(SpannableHepler.Txt("，如需删除此张银行卡，后期运费自动结算至", "#333333"))
                    builder.append(SpannableHepler.Txt("“智运账本”", "#FF602E"))
                    builder.append(SpannableHepler.Txt("中，若要更换银行卡，请联系客服", "#333333"))
                }
            }
            else -> null
        }
        // This fallback hides tvContent and sets the same label pair that "0002" uses.
        if (txt == null) {
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvContent), false)
            requireView().findViewById<TextView>(R.id.tvLeft).text = "暂不解绑"
            requireView().findViewById<TextView>(R.id.tvRight).text = "确认删除"
        } else {
            requireView().findViewById<TextView>(R.id.tvContent).text = txt.builder()
            // These labels match the click logic above. For "0001", the right button is labelled
            // for binding a new card and runs onBlock2.
            when (resultCode) {
                "0001" -> {
                    requireView().findViewById<TextView>(R.id.tvLeft).text = "暂不解绑"
                    requireView().findViewById<TextView>(R.id.tvRight).text = "绑定新卡"
                }
                "0002" -> {
                    requireView().findViewById<TextView>(R.id.tvLeft).text = "暂不解绑"
                    requireView().findViewById<TextView>(R.id.tvRight).text = "确认删除"
                }
                "0003" -> {
                    requireView().findViewById<TextView>(R.id.tvLeft).text = "联系客服"
                    requireView().findViewById<TextView>(R.id.tvRight).text = "确认删除"
                }
            }
        }
    }

    override fun getDialogLayout(): Int = R.layout.delete_bank_confirm_dialog

}
