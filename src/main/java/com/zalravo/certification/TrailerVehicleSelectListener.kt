/*
 * Builds a licence plate string key by key from a PlateNumberDialog whose first keyboard is the
 * province list and whose second holds the remaining characters. The plate lives in a shared Ref,
 * so the caller reads the same value, and each change is copied into the activity's tvSelectPlate
 * view. The dialog closes once the plate length equals check. When check is 8, the dialog title is
 * split: the first two characters in one part, the rest in another.
 */
package com.zalravo.certification

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zalravo.certificate.R
import com.zalravo.comm.widget.dialog.PlateNumberDialog
import kotlin.jvm.internal.Ref

/**
 * list[0] must be the province keyboard and list[1] the keyboard for the other characters;
 * comparison is by identity.
 */
class TrailerVehicleSelectListener(
    private val check: Int,
    private val list: List<PlateNumberDialog.Build<*>>,
    private val carNumStr: Ref.ObjectRef<String>,
    private val activity: TrailerVehicleActivity
) :
    PlateNumberDialog.ISelect<String> {
    override fun onItemSelect(
        dialog: PlateNumberDialog?,
        build: PlateNumberDialog.Build<String>,
        v: View,
        t: String,
        position: Int
    ) {
        // An empty key value is ignored.
        if (!TextUtils.isEmpty(t)) {
            // For example, "京" goes to title 1, "京A" to title 1, then "京A1" shows "1" in title 2.
            if (check == 8) {
                //拼接车牌号
                if (build === list[0]) { //车牌省份
                    carNumStr.element = t
                    dialog?.changeData(list[1])
                    dialog?.setShowTitleText1(carNumStr.element)
                } else { //第一个是字母
                    // A length of 1 means only the province is set, so this key is the letter that
                    // completes title 1.
                    if (carNumStr.element!!.length == 1) {
                        carNumStr.element = carNumStr.element!! + t
                        dialog?.setShowTitleText1(carNumStr.element)
                    } else {
                        carNumStr.element = carNumStr.element!! + t
                        dialog?.setShowTitleText2(carNumStr.element!!.substring(2))
                        activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr.element
                        activity.findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                        // The dialog only closes when an eight-character plate is complete.
                        if (carNumStr.element!!.length == check && dialog != null) {
                            dialog.dismiss()
                        }
                    }
                }
            } else {
                //拼接车牌号
                if (build === list[0]) { //车牌省份
                    carNumStr.element = t
                    dialog?.changeData(list[1])
                } else {
                    carNumStr.element = carNumStr.element!! + t
                }
                // For example, with check 7, entering "京A12345" gives length 7 and closes the
                // dialog.
                val length = carNumStr.element!!.length
                activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr.element
                activity.findViewById<TextView>(R.id.tvSelectPlate).setBackgroundResource(R.drawable.base_file_f3f3f3_stroke_f3f3f3_solid_radius1)
                dialog?.setShowTitleText(carNumStr.element)
                //当车牌号输入到指定位数，关闭弹框
                if (length == check && dialog != null) {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onDelte(dialog: PlateNumberDialog, build: PlateNumberDialog.Build<String>?) {
        // With nothing to delete, the dialog is switched back to the province keyboard.
        if (TextUtils.isEmpty(carNumStr.element)) {
            //跳转到第一个
            dialog.changeData(list[0])
            dialog.showToast("")
            return
        }
        val length = carNumStr.element!!.length
        if (check == 8) {
            //删除车牌号
            if (length > 2) {
                //删除第二个车牌号
                dialog.setShowTitleText1(carNumStr.element!!.substring(0, 2))
                dialog.setShowTitleText2(carNumStr.element!!.substring(2, carNumStr.element!!.length - 1))
                carNumStr.element = carNumStr.element!!.substring(0, carNumStr.element!!.length - 1)
            } else {
                //删除第一个车牌号
                carNumStr.element = carNumStr.element!!.substring(0, carNumStr.element!!.length - 1)
                dialog.setShowTitleText1(carNumStr.element)
            }
            activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr.element
            // Removing the last character returns the dialog to the province keyboard for the next
            // entry.
            if (TextUtils.isEmpty(carNumStr.element)) {
                //跳转到第一个
                dialog.changeData(list[0])
                dialog.showToast("")
            }
        } else {
            //删除车牌号
            //删除一个
            carNumStr.element = carNumStr.element!!.substring(0, carNumStr.element!!.length - 1)
            activity.findViewById<TextView>(R.id.tvSelectPlate).text = carNumStr.element
            dialog.setShowTitleText(carNumStr.element)
            // Unlike the eight-character branch, no toast is shown here when the plate becomes
            // empty.
            if (TextUtils.isEmpty(carNumStr.element)) {
                dialog.changeData(list[0])
            }
        }
    }
}
