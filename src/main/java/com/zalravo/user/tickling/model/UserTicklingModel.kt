/*
 * Loads one page of problem feedback records filtered by problemTag and reports through the
 * "onGetNetInfoSuccess" event. The page data is sent on success. A refusal or a failed request
 * shows its message in a dialog and then emits null, so the observer must treat null as a failed
 * load.
 */
package com.zalravo.user.tickling.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.user.tickling.req.Req1QueryProblemFeedbackPage
import com.zalravo.user.tickling.req.RspProblemListData

class UserTicklingModel : BaseViewModel() {

    fun getNetInfo(nowPage: Int, problemTag: String) {
        execute(
            Req1QueryProblemFeedbackPage(nowPage, problemTag = problemTag),
            object : IResult<BaseRsp<PageList<RspProblemListData>>> {
                override fun onSuccess(t: BaseRsp<PageList<RspProblemListData>>) {
                    if (t.success()) {
                        setValue("onGetNetInfoSuccess", t.data)
                    } else {
                        showDialogToast(t.msg)
                        setValue("onGetNetInfoSuccess", null)
                    }
                }

                // A failed request reaches the view the same way as a server refusal: a dialog
                // first, then the null event.
                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onGetNetInfoSuccess", null)
                }

            }
        )
    }

}
