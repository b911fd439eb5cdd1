/*
 * Loads one page of orders that can be attached to a feedback, optionally narrowed by orderId.
 * Every outcome emits "onGetNetInfoSuccess": the page data on success, or null when the server
 * refuses, together with a dialog showing its message. The observer must treat null as a failed
 * load.
 */
package com.zalravo.user.tickling.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.user.tickling.req.ReqQueryPromblemFeedbackOrderList
import com.zalravo.user.tickling.req.RspQueryPromblemFeedbackOrderList

class UserTicklingChooseOrderModel : BaseViewModel() {

    fun getNetInfo(nowPage: Int, orderId: String = "") {
        execute(
            ReqQueryPromblemFeedbackOrderList(nowPage, orderId = orderId),
            object : IResult<BaseRsp<PageList<RspQueryPromblemFeedbackOrderList>>> {
                override fun onSuccess(t: BaseRsp<PageList<RspQueryPromblemFeedbackOrderList>>) {
                    if (t.success()) {
                        setValue("onGetNetInfoSuccess", t.data)
                    } else {
                        setValue("onGetNetInfoSuccess", null)
                        showDialogToast(t.msg)
                    }
                }

                // A failed request gets the same null event and dialog as a refusal, so the view
                // needs only one path for failures.
                override fun onFail(e: HandleException) {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(e.msg)
                }

            }
        )
    }

}
