/*
 * Answers a tap on delete by showing a centered confirmation dialog. Deletion starts only from its
 * OK handler, which is given this listener so it can reach the activity.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import android.view.Gravity
import android.view.View
import com.calvidor.lib.ui.dialog.DialogBuilder

class CarRistDeleteClickListener(val activity: EnterPriseCarRistActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = DialogBuilder()
                .setTitle("温馨提示")
                .setMessageGravity("确定要删除该车辆吗?", Gravity.CENTER)
                .setOkListener(CarRistDeleteOkListener(this@CarRistDeleteClickListener))
        activity.showDialog(dialog)
    }
}
