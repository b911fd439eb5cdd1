/*
 * Sends a recall request with loading shown, then hides loading and posts the raw response under
 * "onReqRecallSuccess" without checking success.
 */
package com.zalravo.user.message.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.wisdom.bank.req.ReqRecall

class MessageDetailWisdomModel : BaseViewModel() {
    fun reqRecall() {
        execute(true, ReqRecall()) {
            hideLoading()
            setValue("onReqRecallSuccess", it)
        }
    }
}
