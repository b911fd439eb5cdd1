/*
 * Builds a plate number one pick at a time in a PlateNumberDialog and copies it into the
 * activity's tvSelectPlate view. The first pick comes from list[0], after which the dialog
 * switches to list[1] and later picks are appended. Deletes trim the last character, and an empty
 * string sends the dialog back to list[0]. carNumStr is the state both callbacks edit, and check
 * is the length at which the dialog closes.
 */
package com.zalravo.certification.carrier.vehicle

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.zalravo.certificate.R
import com.zalravo.comm.widget.dialog.PlateNumberDialog

class PlateNumberSelectListener(private val check: Int, private val list: List<PlateNumberDialog.Build<*>>, var carNumStr: String, private val activity: CertificationVehicleReviewRejectedActivity) :
    PlateNumberDialog.ISelect<String> {
    /**
     * Empty picks are ignored, so they neither switch lists nor count toward the length.
     */
    override fun onItemSelect(dialog: PlateNumberDialog?, build: PlateNumberDialog.Build<String>, v: View, t: String, position: Int) {
        if (TextUtils.isEmpty(t)) {
            return
        }

        // With check 8, the first two characters go in title 1 and the rest in title 2; for
        // example, picks A, B, 1 give title 1 AB and title 2 1.
        if (check == 8) {
            if (build === list[0]) {
                carNumStr = t
                dialog?.changeData(list[1])
                dialog?.setShowTitleText1(carNumStr)
            } else {
                // Length 1 means only the first pick is in, so this second character still belongs
                // to title 1.
                if (carNumStr.length == 1) {
                    carNumStr += t
                    dialog?.setShowTitleText1(carNumStr)
                } else {
                    carNumStr += t
                    dialog?.setShowTitleText2(carNumStr.substring(2))

                    activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr
                    activity.findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                    // Closes the dialog once the eighth character has been added.
                    if (carNumStr.length == check) {
                        dialog?.dismiss()
                    }
                }
            }
        } else {
            if (build === list[0]) {
                carNumStr = t
                dialog?.changeData(list[1])
            } else {
                carNumStr += t
            }
            // For other lengths, the whole string shows in one title, and the dialog closes when
            // its length equals check.
            val length = carNumStr.length
            activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr
            activity.findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
            dialog?.setShowTitleText(carNumStr)
            if (length == check) {
                dialog?.dismiss()
            }
        }
    }

    override fun onDelte(dialog: PlateNumberDialog, build: PlateNumberDialog.Build<String>?) {
        if (TextUtils.isEmpty(carNumStr)) {
            dialog.changeData(list[0])
            dialog.showToast("")
            return
        }

        val length = carNumStr.length
        if (check == 8) {
            if (length > 2) {
                dialog.setShowTitleText1(carNumStr.substring(0, 2))
                // Title 2 is cut from the string before it is trimmed, minus its last character,
                // so AB12345 shows AB and 1234 and then becomes AB1234.
                dialog.setShowTitleText2(carNumStr.substring(2, carNumStr.length - 1))
                carNumStr = carNumStr.substring(0, carNumStr.length - 1)
            } else {
                carNumStr = carNumStr.substring(0, carNumStr.length - 1)
                dialog.setShowTitleText1(carNumStr)
            }
            activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr
            // Once the string is empty, the dialog goes back to list[0], so the next pick starts a
            // new plate.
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
