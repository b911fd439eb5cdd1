/*
 * Shows a delete-confirmation dialog for whichever of two vehicle screens created the listener.
 * Each public constructor sets exactly one of the two activity fields, and onClick branches on
 * which one is set.
 */
package com.zalravo.certificate.vehiclemanage.carowner

import android.view.Gravity
import android.view.View

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.vehiclemanage.carowner.model.CarOwnerVehicleModel

/**
 * Asks for confirmation before deleting the vehicle identified by activity.vehicleId.
 * From the not-passed screen the delete only runs when the user taps OK in ConfirmDeleteClickListener.
 */
internal class DeleteVehicleClickListener private constructor(
    private val ristActivity: CarOwnerRistActivity?,
    private val nopassActivity: CarOwnerVehicleVertifyNopassActivityV1?
) : View.OnClickListener {

    constructor(activity: CarOwnerRistActivity) : this(activity, null)

    constructor(activity: CarOwnerVehicleVertifyNopassActivityV1) : this(null, activity)

    /**
     * Throws if this listener was built for CarOwnerRistActivity, because the assertion requires
     * the not-passed activity.
     */
    val activity: CarOwnerVehicleVertifyNopassActivityV1
        get() = nopassActivity!!

    override fun onClick(view: View?) {
        if (nopassActivity != null) {
            DialogBuilder().apply {
                setMessage("确认删除吗?")
                setOkListener(ConfirmDeleteClickListener(this@DeleteVehicleClickListener))
                nopassActivity.showDialog(this)
            }
            return
        }
        // Reached only when nopassActivity is null, which the constructors pair with a non-null
        // ristActivity.
        val activity = ristActivity!!
        val builder = DialogBuilder().setTitle("温馨提示")
            .setMessageGravity("确定要删除该车辆吗?", Gravity.CENTER)
            .setOkListener { dialog, _ ->
                val model = activity.getViewModel(CarOwnerVehicleModel::class.java)
                // If the view model lookup yields null, nothing is deleted, but the dialog is
                // still dismissed.
                model?.deleteVehicleInfo(activity.vehicleId)
                dialog.dismiss()
            }
        activity.showDialog(builder)
    }
}
