/*
 * Confirms deletion by closing the dialog and then deleting the vehicle through the activity's
 * view model, reached via the click listener.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.vehiclemanage.enterprise.model.EnterPriseVehicleModelV1

class NopassDeleteOkListener(val owner: NopassDeleteClickListener)   : DialogBuilder.DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogBuilder.DialogInterface, which: Int) {
        dialog.dismiss()
        owner.activity.getViewModel(EnterPriseVehicleModelV1::class.java)?.apply {
            // A null vehicle id is passed on as an empty string.
            deleteVehicleInfo(owner.activity.vehicleId.orEmpty())
        }
    }
}
