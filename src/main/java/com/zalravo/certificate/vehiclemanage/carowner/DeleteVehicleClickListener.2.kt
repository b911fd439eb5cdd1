package com.zalravo.certificate.vehiclemanage.carowner

import android.view.View
import com.calvidor.lib.ui.dialog.DialogBuilder

/**
 * Opens a confirmation dialog before deleting; the actual delete only runs when the user taps OK.
 */
internal class DeleteVehicleClickListener(
    val activity: CarOwnerVehicleVertifyNopassActivityV1
) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogBuilder().apply {
            setMessage("确认删除吗?")
            setOkListener(ConfirmDeleteClickListener(this@DeleteVehicleClickListener))
            activity.showDialog(this)
        }
    }
}
