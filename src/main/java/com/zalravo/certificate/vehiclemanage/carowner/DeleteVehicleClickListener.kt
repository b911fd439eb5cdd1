package com.zalravo.certificate.vehiclemanage.carowner

import android.view.Gravity
import android.view.View

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.vehiclemanage.carowner.model.CarOwnerVehicleModel

/**
 * Asks for confirmation before deleting the vehicle identified by activity.vehicleId.
 */
internal class DeleteVehicleClickListener(private val activity: CarOwnerRistActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val builder = DialogBuilder().setTitle("温馨提示")
            .setMessageGravity("确定要删除该车辆吗?", Gravity.CENTER)
            .setOkListener { dialog, _ ->
                val model = activity.getViewModel(CarOwnerVehicleModel::class.java)
                // If the view model cannot be obtained, nothing is deleted, but the dialog still
                // closes.
                model?.deleteVehicleInfo(activity.vehicleId)
                dialog.dismiss()
            }
        activity.showDialog(builder)
    }
}
