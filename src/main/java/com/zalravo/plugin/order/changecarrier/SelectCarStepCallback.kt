/*
 * Binds a vehicle and a dialog, so calling this with no arguments runs selectCarStep0 on the
 * activity with them.
 */
package com.zalravo.plugin.order.changecarrier

import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.changecarrier.req.RspVehicleData

internal class SelectCarStepCallback(private val activity: OrderChangeCarrierChangeActivity, private val vehicle: RspVehicleData, private val dialog: BaseDialog) : () -> Unit {
    override fun invoke() {
        activity.selectCarStep0(vehicle,dialog)
    }
}
