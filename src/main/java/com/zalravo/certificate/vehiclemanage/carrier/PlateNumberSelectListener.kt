/*
 * Builds a vehicle plate string one character at a time from picks in a PlateNumberDialog, and
 * mirrors it into the activity's tvSelectPlate view and the dialog's title text. A pick from the
 * first page of choices (list[0]) starts a new plate and switches the dialog to list[1], while
 * later picks append. Deleting trims the last character and goes back to list[0] once the string
 * is empty. The plate lives in a shared Ref.ObjectRef, so the caller sees the same value, and the
 * dialog closes when the length reaches check.
 */
package com.zalravo.certificate.vehiclemanage.carrier

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zalravo.certificate.R
import com.zalravo.comm.widget.dialog.PlateNumberDialog
import kotlin.jvm.internal.Ref

/**
 * check is the target plate length; list must hold at least two builds, because both list[0] and
 * list[1] are read.
 */
class PlateNumberSelectListener(
    private val check: Int,
    private val list: List<PlateNumberDialog.Build<*>>,
    private val carNumStr: Ref.ObjectRef<String>,
    private val activity: CarrierCarRiskActivityV1
) : PlateNumberDialog.ISelect<String> {
    override fun onItemSelect(
        dialog: PlateNumberDialog?, build: PlateNumberDialog.Build<String>, v: View, t: String, position: Int
    ) {
        if (TextUtils.isEmpty(t)) return
        // 8-character plates show the first two characters and the rest in separate title fields
        if (check == 8) {
            // This is an identity comparison, so only a pick from the first page resets the plate
            // instead of appending to it.
            if (build === list[0]) {
                carNumStr.element = t
                dialog?.changeData(list[1])
                dialog?.setShowTitleText1(carNumStr.element)
            } else if (carNumStr.element.length == 1) {
                carNumStr.element = carNumStr.element + t
                dialog?.setShowTitleText1(carNumStr.element)
            } else {
                carNumStr.element = carNumStr.element + t
                // From the third character on, field 2 shows everything after the first two
                // characters, so "ABC1" shows "C1".
                dialog?.setShowTitleText2(carNumStr.element.substring(2))
                activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr.element
                if (carNumStr.element.length == check) {
                    dialog?.dismiss()
                }
            }
        } else {
            if (build === list[0]) {
                carNumStr.element = t
                dialog?.changeData(list[1])
            } else {
                carNumStr.element = carNumStr.element + t
            }
            val carLength = carNumStr.element.length
            activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr.element
            dialog?.setShowTitleText(carNumStr.element)
            if (carLength == check) {
                dialog?.dismiss()
            }
        }
    }

    override fun onDelte(dialog: PlateNumberDialog, build: PlateNumberDialog.Build<String>?) {
        if (TextUtils.isEmpty(carNumStr.element)) {
            dialog.changeData(list[0])
            dialog.showToast("")
            return
        }
        val carLength = carNumStr.element.length
        if (check == 8) {
            // Field 2 is set from the untrimmed string without its last character, so "ABC1" shows
            // "C" and the plate becomes "ABC".
            if (carLength > 2) {
                dialog.setShowTitleText1(carNumStr.element.substring(0, 2))
                dialog.setShowTitleText2(
                    carNumStr.element.substring(
                        2, carNumStr.element.length - 1
                    )
                )
                carNumStr.element = carNumStr.element.substring(0, carNumStr.element.length - 1)
            } else {
                carNumStr.element = carNumStr.element.substring(0, carNumStr.element.length - 1)
                dialog.setShowTitleText1(carNumStr.element)
            }
            activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr.element
            // An emptied plate sends the dialog back to list[0], so the next pick starts a fresh
            // plate.
            if (TextUtils.isEmpty(carNumStr.element)) {
                dialog.changeData(list[0])
                dialog.showToast("")
            }
        } else {
            carNumStr.element = carNumStr.element.substring(0, carNumStr.element.length - 1)
            activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr.element
            dialog.setShowTitleText(carNumStr.element)
            if (TextUtils.isEmpty(carNumStr.element)) {
                dialog.changeData(list[0])
                dialog.showToast("")
            }
        }
    }
}
