/*
 * Starts the code step with type "2", which AuthCodeCommitAction routes to the settlement apply
 * page.
 */
package com.zalravo.plugin.wisdom.home

/**
 * 进入验证码校验，通过后进入结算申请页
 */
internal class SingleClickSendCode11(private val fragment: WisdomHomeFragmentNew) :
    () -> Unit {
    override fun invoke() {
        fragment.onSendAuthenticationCodeSuccess("2")
    }
}
