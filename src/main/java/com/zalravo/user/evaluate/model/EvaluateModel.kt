/*
 * Sends the evaluation list, add, and view requests through BaseViewModel.execute and passes each
 * outcome back through setValue, keyed by a name that the screen's @LiveDataMatch methods match. A
 * successful response posts its payload under that name. An unsuccessful one shows a toast built
 * from the response, or from the exception's message when the request itself fails. The list
 * request is the only one that still posts its key when it fails, so its screen always gets an
 * answer. gotEvaluation and lookEvaluation post under the same name but with different arguments.
 */
package com.zalravo.user.evaluate.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.user.evaluate.bean.EvaluationBean
import com.zalravo.user.evaluate.req.ReqEvaluateAdd
import com.zalravo.user.evaluate.req.ReqEvaluationList
import com.zalravo.user.evaluate.req.ReqViewEvaluation
import com.zalravo.user.evaluate.req.RspViewEvaluationV1

class EvaluateModel: BaseViewModel() {

    fun getEvaluateList(reqEvaluationList:ReqEvaluationList){
        execute(reqEvaluationList,object : IResult<BaseRsp<PageList<EvaluationBean>>>{
            // Posts the key with no data, which the fragment receives as a null page.
            override fun onFail(e: HandleException) {
                // Notify the list anyway so the refresh state ends
                setValue("getEvaluateListSuccess")
            }

            override fun onSuccess(t: BaseRsp<PageList<EvaluationBean>>) {
                t.apply {
                    if (success()){
                        setValue("getEvaluateListSuccess",data)
                    }else{
                        // A failed response shows the server message and notifies the list so the refresh state ends.
                        showDialogToast(msg)
                        setValue("getEvaluateListSuccess")
                    }
                }
            }
        })
    }

    fun toEvaluation(reqEvaluateAdd:ReqEvaluateAdd){
        execute(false,reqEvaluateAdd,object :IResult<BaseRsp<ResultData>>{
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(t: BaseRsp<ResultData>) {
                t.apply {
                    if (success()) {
                        // Posts the whole response object, not only its data.
                        setValue("toEvaluationSuccess", this)
                    }else{
                        // The text comes from the response data, so it is null when data is null.
                        showDialogToast(data?.resultMsg)
                    }
                }
            }
        })
    }

    fun gotEvaluation(reqLook:ReqViewEvaluation){
        execute(true,reqLook,object :IResult<BaseRsp<RspViewEvaluationV1>>{
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(t: BaseRsp<RspViewEvaluationV1>) {
                t.apply {
                    if (success()) {
                        // The orderId comes from the request, not the response, so the receiver
                        // learns which order was asked about even though the response carries only
                        // the flag.
                        setValue("onEvaluationDetailsSuccess", data?.versionFlag, reqLook.orderId)
                    }else{
                        showDialogToast(data?.resultMsg)
                    }
                }
            }
        })
    }

    fun lookEvaluation(reqLook:ReqViewEvaluation){
        execute(true,reqLook,object :IResult<BaseRsp<RspViewEvaluationV1>>{
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(t: BaseRsp<RspViewEvaluationV1>) {
                t.apply {
                    if (success()) {
                        // Uses the same key as gotEvaluation but posts the response data alone, so
                        // it reaches a handler that takes one argument rather than the fragment's
                        // two-argument handler.
                        setValue("onEvaluationDetailsSuccess", data)
                    }else{
                        showDialogToast(data?.resultMsg)
                    }
                }
            }
        })
    }
}
