/*
 * Loads one evaluation's detail by its id and publishes the response data under "onSuccess", or
 * shows the server message as a toast when the request is not successful.
 */
package com.zalravo.user.satisfaction.modle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.user.satisfaction.req.ReqSatisfactionEvaluationDetail

class SatisfactionEvaluationDetailModel : BaseViewModel() {

    fun queryData(evaluateId: String) {
        execute(true, ReqSatisfactionEvaluationDetail().apply { this.evaluateId = evaluateId }) { rsp ->
            if (rsp.success()) {
                setValue("onSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }
}
