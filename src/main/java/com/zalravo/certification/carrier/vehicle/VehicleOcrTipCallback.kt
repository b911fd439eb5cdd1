/*
 * Handles the two buttons of the OCR tip dialog. Cancel only dismisses it. OK dismisses it and
 * then reopens upload on one image slot of the activity, chosen by licenseType and the vehicle
 * type check.
 */
package com.zalravo.certification.carrier.vehicle

import android.app.Dialog

import com.zalravo.certificate.R
import com.zalravo.certificate.perfect.widget.VehiclePerfectOcrTipDialog
import com.zalravo.certification.widget.ComCertificationUploadImgView
import com.zalravo.comm.widget.inputv2.InputViewCheckV2

class VehicleOcrTipCallback(private val licenseType: String?, private val activity: CertificationVehicleReviewRejectedActivity): VehiclePerfectOcrTipDialog.Callback {
    override fun cancleListener(dialog: Dialog?) {
        dialog?.dismiss()
    }

    override fun okListener(dialog: Dialog?) {
        dialog?.dismiss()

        // Only the string "1" takes this branch; any other value, null included, falls through to
        // slot 3 with template 6.
        if ("1" == licenseType) {
            // A vehicle type check of 1 sends the upload to slot 4 with template 7 and returns, so
            // slot 1 is left untouched.
            if (activity.findViewById<InputViewCheckV2>(R.id.inputVehicleType).check == 1){
                activity.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).setStencilImg().setUrl("").setStencilImg(R.drawable.certification_driver_license_template_diagram_7)
                activity.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView4).openUploadV1()
                return
            }
            activity.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).setStencilImg().setUrl("").setStencilImg(R.drawable.certification_driver_license_template_diagram_8)
            activity.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView1).openUploadV1()
            return
        }
        // Each branch clears the url and sets a template on its slot before calling openUploadV1,
        // so the slot is reset before the upload opens.
        activity.findViewById<ComCertificationUploadImgView>(
            R.id.comCertificationUploadImgView3
        )
            .setStencilImg()
            .setUrl("")
            .setStencilImg(R.drawable.certification_driver_license_template_diagram_6)
        activity.findViewById<ComCertificationUploadImgView>(R.id.comCertificationUploadImgView3).openUploadV1()
    }

}
