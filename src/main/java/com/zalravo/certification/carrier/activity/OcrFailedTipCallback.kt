/*
 * Handles the two buttons of the OCR tip dialog: cancel only dismisses it, while OK dismisses it,
 * clears the fragment's file and reopens the camera with code 1001.
 */
package com.zalravo.certification.carrier.activity

import android.app.Dialog
import com.zalravo.certificate.perfect.widget.VehiclePerfectOcrTipDialog
import com.zalravo.certification.carrier.fragment.CyrBaseVehicleFragment

class OcrFailedTipCallback(private val fragment: CyrBaseVehicleFragment<*>) : VehiclePerfectOcrTipDialog.Callback {
    override fun cancleListener(dialog: Dialog?) {

        dialog?.dismiss()
    }

    override fun okListener(dialog: Dialog?) {

        dialog?.dismiss()
        fragment.clearFile()
        fragment.openCamera(1001)
    }
}
