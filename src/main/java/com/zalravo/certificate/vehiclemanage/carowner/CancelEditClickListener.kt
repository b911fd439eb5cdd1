/*
 * Asks the user to confirm discarding their edits; tapping OK in the dialog dismisses it and
 * finishes the car owner activity.
 */
package com.zalravo.certificate.vehiclemanage.carowner

import android.view.View

import com.calvidor.lib.ui.dialog.DialogBuilder

internal class CancelEditClickListener(private val activity: CarOwnerRistActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val builder = DialogBuilder()
        builder.setMessage("确定要放弃修改吗？")
        builder.setOkListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            activity.finish()
        }
        activity.showDialog(builder)
    }
}
