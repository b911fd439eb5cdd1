/*
 * Sends the close-credit request and reports the outcome: a success signal with no payload, or the
 * server message in a dialog toast.
 */
package com.zalravo.user.credit.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.credit.req.ReqUserCreditClose

class UserCreditCloseModel : BaseViewModel() {

    fun closeCredit() {
        execute(true, ReqUserCreditClose()) {
            // The cast throws if the callback receives anything other than a BaseRsp.
            it as BaseRsp<*>
            if (it.success()) {
                setValue("onCloseSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
