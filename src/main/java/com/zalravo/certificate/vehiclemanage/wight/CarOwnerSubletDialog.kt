/*
 * A centred-style dialog built from the carowner_sublease_dialog layout, whose only interaction is
 * the OK text closing it. instance() creates it, and the BaseDialog hooks below supply the layout,
 * type, tag and view binding.
 */
package com.zalravo.certificate.vehiclemanage.wight

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalravo.certificate.R
import com.zalravo.comm.ui.BaseDialog

class CarOwnerSubletDialog: BaseDialog() {

    companion object {

        @JvmStatic
        fun instance(): CarOwnerSubletDialog {
            return CarOwnerSubletDialog()
        }
    }

    override fun bindView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<TextView>(R.id.tvOk).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogType(): DialogType {
        return DialogType.mid
    }

    override fun getDialogLayout(): Int {
        return R.layout.carowner_sublease_dialog
    }

    /**
     * A fixed tag, so every instance reports the same tag to the base class.
     */
    override fun getDialogTag(): String {
        return "CarOwnerSubletDialog"
    }
}
