/*
 * A shared, stateless dialog handler that only dismisses the dialog it receives and ignores a null
 * one.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import com.calvidor.lib.ui.dialog.DialogBuilder

object CarRistDismissListener :DialogBuilder.DialogInterface.OnClickListener{
        override fun onClick(di: DialogBuilder.DialogInterface?, which: Int) {
            di?.dismiss()
        }
    }
