/*
 * Stateless dialog button handler that closes the dialog, ignoring the button index and a null
 * dialog.
 */
package com.zalravo.certificate.vehiclemanage.carowner

import com.calvidor.lib.ui.dialog.DialogBuilder

object DismissClickListener : DialogBuilder.DialogInterface.OnClickListener {

    override fun onClick(di: DialogBuilder.DialogInterface?, i: Int) {
        if (di != null) {
            di.dismiss()
        }
    }
}
