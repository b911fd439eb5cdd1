/*
 * Handles submission of the verification code. On the UI thread it dismisses the fragment's
 * authentication dialog, then opens jumpCashPage for operation type "1" or the settlement apply
 * page for "2".
 */
package com.zalravo.plugin.wisdom.home

import com.zalravo.plugin.wisdom.settlement.WisdomSettlementApplyActivity

/**
 * 验证码输入框中点击提交
 */
internal class AuthCodeCommitAction(
    private val fragment: WisdomHomeFragmentNew,
    private val operationType: String
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.runOnUiThread() {
            fragment.authenticationDialog?.dismiss()
            //确定后的操作
            if (operationType == "1") {
                fragment.jumpCashPage()
            } else if (operationType == "2") {
                WisdomSettlementApplyActivity.jumpPage(fragment.context)
            }
        }
    }
}
