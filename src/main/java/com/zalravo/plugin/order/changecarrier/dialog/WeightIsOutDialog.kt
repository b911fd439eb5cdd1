/*
 * Shows a full-screen dialog that compares a total weight with a vehicle's load for a given plate
 * number. The factory stores the four display strings on a new instance, and bindView later finds
 * the views and fills them from those fields. The plate number is placed inside a fixed sentence,
 * and both weights get a fixed unit suffix. All three buttons dismiss the dialog, and the contact
 * button also opens the line service through the plugin server.
 */
package com.zalravo.plugin.order.changecarrier.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.R

class WeightIsOutDialog : BaseDialog() {

    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var tvPlateNumber: TextView? = null
    private var tvVehicleLoad: TextView? = null
    private var tvTotalWeight: TextView? = null
    private var btnContactService: TextView? = null
    private var btnConfirm: TextView? = null
    private var ivClose: ImageView? = null

    private var resultCode = ""
    private var plateNumber = ""
    private var totalWeight = ""
    private var vehicleLoad = ""


    companion object {

        @JvmStatic
        fun instance(resultCode: String, plateNumber: String, totalWeight: String, vehicleLoad: String): WeightIsOutDialog {
            return WeightIsOutDialog().apply {
                this.resultCode = resultCode
                this.plateNumber = plateNumber
                this.totalWeight = totalWeight
                this.vehicleLoad = vehicleLoad
            }
        }
    }

    override fun getDialogStyle() = com.zalravo.comm.R.style.UserBossDialog
    override fun getDialogType() = DialogType.full
    override fun getDialogLayout() = R.layout.order_weight_is_out_dialog
    override fun getDialogTag() = "WeightIsOutDialog"
    override fun isCancelableOnTouchOutside() = true

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        tvPlateNumber = view.findViewById(R.id.tv_plate_number)
        tvVehicleLoad = view.findViewById(R.id.tv_vehicle_load)
        tvTotalWeight = view.findViewById(R.id.tv_total_weight)
        btnContactService = view.findViewById(R.id.btn_contact_service)
        btnConfirm = view.findViewById(R.id.btn_confirm)
        ivClose = view.findViewById(R.id.iv_close)

        // The body text is the resultCode string itself. It is not used to look up a message.
        tvContent?.setText(resultCode)
        tvPlateNumber?.text = "您的车辆【${plateNumber}】"
        tvVehicleLoad?.text = vehicleLoad + "吨"
        tvTotalWeight?.text = totalWeight + "吨"

        btnContactService?.setOnClickListener {
            // The dialog is dismissed first, and then the service screen is opened with the
            // dialog's context.
            dismiss()
            AMainServer.getPluginServer().openLineServer(requireContext())
        }

        btnConfirm?.setOnClickListener {
            dismiss()
        }

        ivClose?.setOnClickListener {
            dismiss()
        }

    }
}
