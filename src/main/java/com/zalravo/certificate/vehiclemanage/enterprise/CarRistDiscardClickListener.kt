/*
 * Answers a tap on discard by showing a confirmation dialog. Its OK handler is given this listener
 * so it can close the activity.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import android.view.View
import com.calvidor.lib.ui.dialog.DialogBuilder

class CarRistDiscardClickListener(val activity: EnterPriseCarRistActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showDialog(DialogBuilder().apply {
            setMessage("确定要放弃修改吗？")
            setOkListener(CarRistDiscardOkListener(this@CarRistDiscardClickListener))
        })
    }
}
