/*
 * On confirming discard, dismisses the dialog first and then finishes the activity held by the
 * click listener that built it.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import com.calvidor.lib.ui.dialog.DialogBuilder

class NopassDiscardOkListener(val owner: NopassDiscardClickListener) :  DialogBuilder.DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogBuilder.DialogInterface, which: Int) {
        dialog.dismiss()
        owner.activity.finish()
    }
}
