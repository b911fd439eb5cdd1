/*
 * Sends the agree request and, on success, passes the server message on under "onSuccess"; on
 * failure it shows that message in a dialog toast.
 */
package com.zalravo.user.credit.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.credit.req.ReqAgreeCreditDialog

class UserCreditDialogModel : BaseViewModel() {

    fun doAction() {
        execute(true, ReqAgreeCreditDialog()) {
            it as BaseRsp<*>
            if (it.success()) {
                setValue("onSuccess", it.msg)
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
