/*
 * Stateless shared dialog button handler that only dismisses the dialog, whichever button was
 * pressed.
 */
package com.zalravo.certificate.vehiclemanage.carowner

import com.calvidor.lib.ui.dialog.DialogBuilder

internal object DismissDialogClickListener : DialogBuilder.DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogBuilder.DialogInterface, which: Int) {
        dialogInterface.dismiss()
    }
}
