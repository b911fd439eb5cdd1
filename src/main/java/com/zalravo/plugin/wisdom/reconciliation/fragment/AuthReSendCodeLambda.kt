/*
 * Callback that tells the fragment, on the UI thread, that an authentication code was sent.
 */
package com.zalravo.plugin.wisdom.reconciliation.fragment

internal class AuthReSendCodeLambda(private val fragment: WisdomReconciliationFragmentV1) : ()->Unit {

    override fun invoke() {
        fragment.activity?.runOnUiThread {
            fragment.onSendAuthenticationCodeSuccess()
        }
    }

}
