/*
 * Answers a tap on delete by showing a confirmation dialog. Its OK handler is given this listener
 * so it can reach the activity and delete the vehicle.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import android.view.View
import com.calvidor.lib.ui.dialog.DialogBuilder

class NopassDeleteClickListener(val activity: EnterPriseVertifyNopassActivityV1) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = DialogBuilder()
        dialog.setMessage("确认删除吗?")
        dialog.setOkListener(NopassDeleteOkListener(this));
        activity.showDialog(dialog)
    }
}
