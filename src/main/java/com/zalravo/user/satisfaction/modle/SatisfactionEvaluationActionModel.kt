/*
 * Submits a satisfaction evaluation and, only after the server accepts it, requests a score award
 * for a fixed node code, reporting the result through setValue under "onSuccess"; a rejected
 * submission shows a toast and publishes nothing. It also loads the evaluation configuration,
 * publishing it or toasting the server message.
 */
package com.zalravo.user.satisfaction.modle

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.server.ReqAddScore
import com.zalravo.plugin.order.server.RspScore
import com.zalravo.user.satisfaction.req.ReqEvaluateConfig
import com.zalravo.user.satisfaction.req.ReqSatisfactionEvaluationAction
import com.zalravo.user.satisfaction.req.RspEvaluateConfig

open class SatisfactionEvaluationActionModel : BaseViewModel() {

    /**
     * Whatever the award outcome, "onSuccess" is published with a message and a score slot; the
     * score slot is empty text unless the award response reports success.
     */
    open fun doEvaluation(req: ReqSatisfactionEvaluationAction) {
        execute(false, req) { rsp ->
            if (rsp.success()) {
                execute(false, ReqAddScore("173502"), object : IResult<BaseRsp<RspScore>> {
                    override fun onSuccess(t: BaseRsp<RspScore>) {
                        if (t.success()) {
                            setValue("onSuccess", t.msg,t.data?.integral)
                        } else {
                            setValue("onSuccess", t.msg,"")
                        }
                    }

                    override fun onFail(e: HandleException?) {
                        // The award call failed, so the evaluation's own message is reported
                        // rather than an error.
                        setValue("onSuccess", rsp.msg,"")
                    }
                })
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    //获取评价配置
    fun getEvaluateConfig(req : ReqEvaluateConfig) {
        execute(req,object :IResult<BaseRsp<PageList<RspEvaluateConfig>>>{
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<RspEvaluateConfig>>) {
                if(pageListBaseRsp.success()){
                    val data = pageListBaseRsp.data
                    // A successful reply without data publishes nothing and shows no toast.
                    if(data != null){
                        setValue("onGetEvaluateConfigSuccess",data)
                    }
                }else{
                    showDialogToast(pageListBaseRsp.msg)
                }
            }
        })
    }
}
