/*
 * Handles a resend request by calling onSendAuthenticationCodeSuccess again on the UI thread with
 * the same operation type, and skips it when there is no activity.
 */
package com.zalravo.plugin.wisdom.home

/**
 * 验证码输入框中点击重新获取
 */
internal class AuthCodeResendAction(
    private val fragment: WisdomHomeFragmentNew,
    private val operationType: String
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.runOnUiThread {
            fragment.onSendAuthenticationCodeSuccess(operationType)
        }
    }
}
