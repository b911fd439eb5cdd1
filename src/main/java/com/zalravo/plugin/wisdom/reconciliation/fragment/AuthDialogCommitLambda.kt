/*
 * Callback that, on the UI thread, closes the fragment's authentication dialog and reloads its
 * list.
 */
package com.zalravo.plugin.wisdom.reconciliation.fragment

internal class AuthDialogCommitLambda(private val fragment: WisdomReconciliationFragmentV1) :()->Unit{
    override fun invoke() {
        fragment.activity?.runOnUiThread{
            fragment.authenticationDialog?.dismiss()
            fragment.refreshList()
        }
    }

}
