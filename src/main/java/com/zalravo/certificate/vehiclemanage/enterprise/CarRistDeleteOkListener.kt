/*
 * Confirms vehicle deletion through the activity's view model, which it reaches via the click
 * listener that created this handler.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.vehiclemanage.enterprise.model.EnterPriseVehicleModelV1

class CarRistDeleteOkListener(private val owner: CarRistDeleteClickListener) : DialogBuilder.DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogBuilder.DialogInterface, which: Int) {
        // A null view model skips the deletion, but the dialog still closes below.
        owner.activity.getViewModel(EnterPriseVehicleModelV1::class.java)?.apply {
            deleteVehicleInfo(owner.activity.vehicleId)
        }
        dialog.dismiss()
    }
}
