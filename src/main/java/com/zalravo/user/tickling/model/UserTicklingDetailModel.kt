/*
 * Fetches one feedback record's detail by feedbackId and emits "onGetNetInfoSuccess" with it; on a
 * refusal it shows the message only and emits nothing.
 */
package com.zalravo.user.tickling.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.user.tickling.req.Req3ProblemFeedbackDetail

class UserTicklingDetailModel : BaseViewModel() {

    fun getNetInfo(feedbackId: String) {
        execute(true, Req3ProblemFeedbackDetail(feedbackId), { rsp ->

            if (rsp.success()) {
                setValue("onGetNetInfoSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }

        })
    }
}
