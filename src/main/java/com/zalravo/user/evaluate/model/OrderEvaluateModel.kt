/*
 * Sends requests to add an order evaluation, load the evaluation configuration, and view an
 * existing evaluation, each through BaseViewModel.execute. A successful response is posted with
 * setValue under a fixed name for a @LiveDataMatch handler to pick up. A failed call shows the
 * exception message as a dialog toast, and an unsuccessful response shows data?.resultMsg. No
 * value is posted in either failure case, so receivers hear only about success.
 */
package com.zalravo.user.evaluate.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.user.evaluate.req.ReqOrderAddEvaluate
import com.zalravo.user.evaluate.req.ReqQueryEvaluationConfig
import com.zalravo.user.evaluate.req.ReqViewEvaluation
import com.zalravo.user.evaluate.req.RspQueryEvaluationConfigV1
import com.zalravo.user.evaluate.req.RspViewEvaluationV1

class OrderEvaluateModel : BaseViewModel(){
    fun toEvaluation(req: ReqOrderAddEvaluate) {
        execute(
            req,
            object : IResult<BaseRsp<ResultData>> {
                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

                override fun onSuccess(t: BaseRsp<ResultData>) {
                    t.apply {
                        if (success()) {
                            // Posts the response's msg text rather than its data.
                            setValue("addEvaluationSuccess", msg)
                        } else {
                            showDialogToast(data?.resultMsg)
                        }
                    }
                }
            })
    }

    fun queryEvaluationConfig(req: ReqQueryEvaluationConfig) {
        execute(
            req,
            object : IResult<BaseRsp<RspQueryEvaluationConfigV1>> {
                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

                override fun onSuccess(t: BaseRsp<RspQueryEvaluationConfigV1>) {
                    t.apply {
                        if (success()) {
                            // Posts the configuration data as it is, which may be null if the
                            // response carries none.
                            setValue("queryEvaluationConfigSuccess", data)
                        } else {
                            showDialogToast(data?.resultMsg)
                        }
                    }
                }
            })
    }

    fun lookEvaluation(reqLook: ReqViewEvaluation) {
        // Unlike the other two methods here, this one passes false as the first argument to
        // execute.
        execute(
            false,
            reqLook,
            object : IResult<BaseRsp<RspViewEvaluationV1>> {
                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

                override fun onSuccess(t: BaseRsp<RspViewEvaluationV1>) {
                    t.apply {
                        if (success()) {
                            // Posts the view data under the same name that EvaluateModel uses.
                            setValue("onEvaluationDetailsSuccess", data)
                        } else {
                            showDialogToast(data?.resultMsg)
                        }
                    }
                }
            })
    }
}
