/*
 * Answers a tap on discard by showing a confirmation dialog. Its OK handler is given this listener
 * so it can close the activity.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import android.view.View
import com.calvidor.lib.ui.dialog.DialogBuilder

class NopassDiscardClickListener(val activity: EnterPriseVertifyNopassActivityV1) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = DialogBuilder()
        dialog.setMessage("确定要放弃修改吗？");
        dialog.setOkListener(NopassDiscardOkListener(this))
        activity.showDialog(dialog)
    }
}
