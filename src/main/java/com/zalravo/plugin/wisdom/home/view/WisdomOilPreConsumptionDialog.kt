/*
 * Bottom dialog that shows an order id and asks the user to confirm or cancel. Confirm runs the
 * `onBlock` callback. Both buttons report statistics events carrying the order id and a fixed
 * source-page value, and the dialog's page time is tracked from bind to dismiss.
 */
package com.zalravo.plugin.wisdom.home.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.wisdom.R

class WisdomOilPreConsumptionDialog constructor(
    var orderId: String?,
    var onBlock: () -> Unit = {},
) : BaseDialog() {

    // Parameters shared by every statistics event this dialog sends. They are filled in
    // `bindView`, so events before binding would carry none.
    var map = HashMap<String, Any>()

    override fun getDialogLayout(): Int {
        return R.layout.wisdom_oil_pre_consumption_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }
    override fun getDialogTag(): String {
        return "WisdomOilPreConsumptionDialog"
    }
    override fun bindView(view: View, bundle: Bundle?) {
        getView()!!.findViewById<TextView>(R.id.tv_order).text = orderId
        // A null `orderId` is recorded as an empty string.
        map["orderid"] = orderId?:""
        map["applySourcePage"] = "zyzb"
        getView()!!.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
            ZStatistics.onViewClick("zyzb_sqqrtc", "zyzb_sqqrtc_qx", map)
        }
        // `onBlock` runs before the dialog closes, so the callback executes while the dialog is
        // still showing.
        getView()!!.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            onBlock()
            dismiss()
            ZStatistics.onViewClick("zyzb_sqqrtc", "zyzb_sqqrtc_qd", map)
        }
        ZStatistics.onPageTime("zyzb_sqqrtc")
    }

    // Every close passes through here, including both buttons, so page timing started at bind is
    // always ended with `map` attached.
    override fun dismiss() {
        super.dismiss()
        ZStatistics.onPageTime("zyzb_sqqrtc", map)
    }
}
