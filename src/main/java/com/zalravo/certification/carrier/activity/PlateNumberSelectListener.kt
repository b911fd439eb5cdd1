/*
 * Builds a plate number from a two-page PlateNumberDialog: list[0] supplies the first character
 * and list[1] the rest, while carNumStr accumulates them across calls. Selects and deletes mirror
 * the string into the activity's tvSelectPlate view. With expectedLength 8 the dialog shows two
 * titles, the first two characters and the remainder; any other length uses one title for the
 * whole string. Reaching expectedLength dismisses the dialog.
 */
package com.zalravo.certification.carrier.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zalravo.certificate.R
import com.zalravo.comm.widget.dialog.PlateNumberDialog

/**
 * carNumStr starts from the constructor argument and is the only mutable state; every select and
 * delete rewrites it.
 */
internal class PlateNumberSelectListener(
    private val expectedLength: Int,
    private val list: List<PlateNumberDialog.Build<*>>,
    private var carNumStr: String,
    private val activity: CertificationVehicleAuditNotPassedActivity
) : PlateNumberDialog.ISelect<String> {

    override fun onItemSelect(
        dialog: PlateNumberDialog?,
        build: PlateNumberDialog.Build<String>,
        v: View,
        t: String,
        position: Int
    ) {
        // Empty picks are ignored, leaving carNumStr and the dialog unchanged.
        if (TextUtils.isEmpty(t)) {
            return
        }
        if (expectedLength == 8) {
            // Reference equality with list[0] marks the first page; a pick there restarts the
            // plate from that one character and switches to list[1].
            if (build === list[0]) {
                carNumStr = t
                dialog?.changeData(list[1])
                dialog?.setShowTitleText1(carNumStr)
            } else {
                // At the second character both characters stay in title 1, and tvSelectPlate is
                // not yet updated.
                if (carNumStr.length == 1) {
                    carNumStr += t
                    dialog?.setShowTitleText1(carNumStr)
                } else {
                    // From the third character on, title 2 shows everything after index 2; e.g. a
                    // five-character string puts characters 2 to 4 in title 2.
                    carNumStr += t
                    dialog?.setShowTitleText2(carNumStr.substring(2))
                    activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr
                    activity.findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                    if (carNumStr.length == expectedLength) {
                        dialog?.dismiss()
                    }
                }
            }
        } else {
            // Other lengths update the single title and the TextView on every pick, including the
            // first.
            if (build === list[0]) {
                carNumStr = t
                dialog?.changeData(list[1])
            } else {
                carNumStr += t
            }
            val carNum = carNumStr
            activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNum
            activity.findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
            dialog?.setShowTitleText(carNum)

            if (carNum.length == expectedLength) {
                dialog?.dismiss()
            }
        }
    }

    /**
     * With nothing entered, deleting only returns the dialog to the first page.
     */
    override fun onDelte(dialog: PlateNumberDialog, build: PlateNumberDialog.Build<String>?) {
        if (TextUtils.isEmpty(carNumStr)) {
            dialog.changeData(list[0])
            dialog.showToast("")
            return
        }

        val length = carNumStr.length
        if (expectedLength == 8) {
            // Title 2 is cut from the untrimmed string minus its last character; e.g. with 5
            // characters, title 1 gets characters 0 to 1, title 2 gets characters 2 to 3, and
            // carNumStr drops to 4.
            if (length > 2) {
                dialog.setShowTitleText1(carNumStr.substring(0, 2))
                dialog.setShowTitleText2(carNumStr.substring(2, carNumStr.length - 1))
                carNumStr = carNumStr.substring(0, carNumStr.length - 1)
            } else {
                carNumStr = carNumStr.substring(0, carNumStr.length - 1)
                dialog.setShowTitleText1(carNumStr)
            }

            activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr
            // Emptying the string sends the dialog back to list[0] so a first character can be
            // picked again.
            if (TextUtils.isEmpty(carNumStr)) {
                dialog.changeData(list[0])
                dialog.showToast("")
            }
        } else {
            carNumStr = carNumStr.substring(0, carNumStr.length - 1)
            activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr
            dialog.setShowTitleText(carNumStr)
            if (TextUtils.isEmpty(carNumStr)) {
                dialog.changeData(list[0])
                dialog.showToast("")
            }
        }
    }
}
