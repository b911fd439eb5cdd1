/*
 * Full-screen dialog that shows a vehicle's plate number and plate color and offers two actions:
 * change car or submit an appeal. Callers set the public fields before bindView reads them. An
 * empty value hides its row. Each action button dismisses the dialog first and then calls its
 * optional callback. The close icon and a touch outside only close it.
 */
package com.zalravo.plugin.order.changecarrier.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.R

class OrderLocationAppealDialog() : BaseDialog() {

    override fun getDialogTag(): String = "OrderLocationAppealDialog"
    override fun getDialogStyle(): Int = com.zalravo.comm.R.style.UserBossDialog
    override fun getDialogLayout() = R.layout.order_location_appeal_dialog
    override fun getDialogType() = DialogType.full
    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    /**
     * The empty defaults hide both plate rows.
     */
    var plateNumber: String = ""
    var plateColor: String = ""
    /**
     * When a callback is null, its button only dismisses the dialog.
     */
    var onChangeCarListener: (() -> Unit)? = null
    var onSubmitAppealListener: (() -> Unit)? = null

    override fun bindView(view: View, bundle: Bundle?) {

        val llPlateNumber = view.findViewById<LinearLayout>(R.id.ll_plate_number)
        val llPlateColor = view.findViewById<LinearLayout>(R.id.ll_plate_color)
        val tvPlateNumber = view.findViewById<TextView>(R.id.tv_plate_number)
        val tvPlateColor = view.findViewById<TextView>(R.id.tv_plate_color)
        val closeIv = view.findViewById<ImageView>(R.id.iv_close)
        val btnChangeCar = view.findViewById<TextView>(R.id.btn_change_car)
        val btnSubmitAppeal = view.findViewById<TextView>(R.id.btn_submit_appeal)

        tvPlateNumber.text = plateNumber
        tvPlateColor.text = plateColor

        // TextUtils.isEmpty treats "" as empty, so plateNumber "" hides the row while "A1" shows
        // it.
        llPlateNumber.visibility = if (TextUtils.isEmpty(plateNumber)) View.GONE else View.VISIBLE
        llPlateColor.visibility = if (TextUtils.isEmpty(plateColor)) View.GONE else View.VISIBLE

        closeIv.setOnClickListener {
            dismiss()
        }

        btnChangeCar.setOnClickListener {
            // dismiss is called before the callback, so the dialog closes whether or not
            // onChangeCarListener is set.
            dismiss()
            onChangeCarListener?.invoke()
        }
        btnSubmitAppeal.setOnClickListener {
            dismiss()
            onSubmitAppealListener?.invoke()
        }
    }
}
