/*
 * Shows a dialog that back press and outside touch cannot cancel, so the commit button is the only
 * way out. Tapping it runs the callback stored by setAuthorizationListener and then dismisses the
 * dialog.
 */
package com.zalravo.comm.widget.dialog

import android.os.Bundle
import android.view.View
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.ui.R

class PermissionDialog : BaseDialog() {

    private var mAuthorizationListener: () -> Unit = {}

    override fun getDialogTag(): String? = "PermissionDialog"

    override fun getDialogLayout(): Int = R.layout.base_permission_dialog

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun isCancelable(): Boolean = false

    override fun bindView(view: View, bundle: Bundle?) {
        // The callback runs before dismiss; if setAuthorizationListener was never called, the
        // default empty lambda runs.
        view.findViewById<View>(R.id.btn_commit).setOnClickListener {
            mAuthorizationListener?.invoke()
            dismiss()
        }

    }

    fun setAuthorizationListener(authorizationListener: () -> Unit): PermissionDialog {
        this.mAuthorizationListener = authorizationListener
        return this
    }

}
