/*
 * Handles an authentication result on the UI thread: success reloads the fragment's list, while
 * failure requests a new SMS code.
 */
package com.zalravo.plugin.wisdom.reconciliation.fragment

import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel

internal class BindViewAuthResultLambda(private val fragment: WisdomReconciliationFragmentV1):(Boolean)->Unit{

    override fun invoke(success: Boolean) {
        fragment.activity?.runOnUiThread{
            if (success){
                // Marks the adapter for refresh before the list reload on the next line.
                fragment.mAdapter.setRefresh(true)
                fragment.refreshList()
            }else{
                fragment.getViewModel(WisdomHomeModel::class.java).sendAuthenticationSMS {
                    fragment.onSendAuthenticationCodeSuccess()
                }
            }
        }
    }
}
