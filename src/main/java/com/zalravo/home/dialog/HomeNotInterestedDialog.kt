package com.zalravo.home.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drasazo.zhwl_android.R
import com.drasazo.zhwl_android.databinding.HomeNotInterestedDialogBinding
import com.zalravo.comm.ui.BaseDialog

/**
 * 好货推荐「不感兴趣」：在四个原因（预订、价格、路线、车辆各一行）里选一个，确认后把原因文字交给 onBlock；
 * 关闭或取消只关闭。
 */
class HomeNotInterestedDialog(
    var onBlock: (String) -> Unit = {}
) : BaseDialog() {

    // The tapped option's TextView; its text is the reason sent to onBlock. It stays null until a
    // row is tapped.
    private var selectedReason: TextView? = null

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogLayout(): Int = R.layout.home_not_interested_dialog

    override fun getDialogTag(): String = "HomeNotInterestedDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val binding = HomeNotInterestedDialogBinding.bind(view)
        val options = listOf(
            Triple(binding.llOptionBooked, binding.ivSelectBooked, binding.tvOptionBooked),
            Triple(binding.llOptionPrice, binding.ivSelectPrice, binding.tvOptionPrice),
            Triple(binding.llOptionRoute, binding.ivSelectRoute, binding.tvOptionRoute),
            Triple(binding.llOptionVehicle, binding.ivSelectVehicle, binding.tvOptionVehicle)
        )
        options.forEach { (row, _, text) ->
            row.setOnClickListener {
                selectedReason = text
                // Only the tapped row's icon is selected and the rest are cleared, so one reason
                // is marked at a time.
                options.forEach { (_, icon: ImageView, optionText) -> icon.isSelected = optionText == text }
            }
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvColse.setOnClickListener { dismiss() }
        binding.tvLeft.setOnClickListener { dismiss() }
        binding.tvRight.setOnClickListener {
            // Confirm does nothing until a row with non-empty text has been chosen.
            val reason = selectedReason?.text?.toString().orEmpty()
            if (reason.isEmpty()) {
                return@setOnClickListener
            }
            // The dialog is dismissed before onBlock runs, so the callback never sees it still
            // open.
            dismiss()
            onBlock(reason)
        }
    }
}
