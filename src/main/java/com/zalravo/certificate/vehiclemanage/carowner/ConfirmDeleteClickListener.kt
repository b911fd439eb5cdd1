/*
 * Confirm-button handler for a delete dialog: it closes the dialog, then asks the parent's
 * activity view model to delete the vehicle.
 */
package com.zalravo.certificate.vehiclemanage.carowner

import com.calvidor.lib.ui.dialog.DialogBuilder

internal class ConfirmDeleteClickListener(
    private val parent: DeleteVehicleClickListener
) : DialogBuilder.DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogBuilder.DialogInterface, which: Int) {
        dialog.dismiss()
        val viewModel = parent.activity.viewModel
        // With no view model nothing is deleted, and a null vehicle id is sent as an empty string.
        if (viewModel != null) {
            viewModel.deleteVehicleInfo(parent.activity.vehicleId.orEmpty())
        }
    }
}
