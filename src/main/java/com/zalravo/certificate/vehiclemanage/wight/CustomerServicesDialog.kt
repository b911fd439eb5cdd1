/*
 * A dialog that offers two customer-service choices, phone and online. Each image routes its tap
 * through onClick to the matching Listener method and then closes the dialog. The caller sets the
 * public listener after instance(); if it is left null, a tap only dismisses.
 */
package com.zalravo.certificate.vehiclemanage.wight

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.zalravo.certificate.R
import com.zalravo.comm.ui.BaseDialog

class CustomerServicesDialog: BaseDialog(), View.OnClickListener {

    companion object {

        @JvmStatic
        fun instance(): CustomerServicesDialog {
            return CustomerServicesDialog()
        }
    }

    /**
     * Optional and nullable; it must be assigned before a tap for the caller to hear about it.
     */
    var listener: Listener? = null

    override fun bindView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<ImageView>(R.id.iv_server_online).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.iv_server_phone).setOnClickListener(this)
    }

    override fun getDialogLayout(): Int {
        return R.layout.customer_service_dialog
    }

    /**
     * The listener is called before dismiss, so it runs while the dialog is still showing. Ids
     * other than the two images fall through and do nothing.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_server_phone -> {
                listener?.onClickPhoneListener()
                dismiss()
            }
            R.id.iv_server_online -> {
                listener?.onClickOnlineListener()
                dismiss()
            }
            else -> {}
        }
    }

    override fun getDialogTag(): String {
        return "CustomerServicesDialog"
    }

    /**
     * Returning false means a touch outside the dialog does not close it.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    abstract class Listener {
        abstract fun onClickPhoneListener()
        abstract fun onClickOnlineListener()
    }
}
