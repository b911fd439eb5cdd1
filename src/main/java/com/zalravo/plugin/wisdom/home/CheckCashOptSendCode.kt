/*
 * Starts the code step with type "1", which AuthCodeCommitAction later routes to jumpCashPage.
 */
package com.zalravo.plugin.wisdom.home

/**
 * 提现可用校验通过后，进入验证码校验，通过后进入提现页
 */
internal class CheckCashOptSendCode(private val fragment: WisdomHomeFragmentNew) :
    () -> Unit {
    override fun invoke() {
        fragment.onSendAuthenticationCodeSuccess("1")
    }
}
