/*
 * Loads pages of satisfaction evaluations, ten rows per page by the request's default, and for the
 * first page also fetches a score for a fixed node code. List results go out as "onSuccess" or
 * "onError"; the score goes out as "onScoreSuccess".
 */
package com.zalravo.user.satisfaction.modle

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.bank.req.ReqAddScoreBank
import com.zalravo.plugin.wisdom.bank.req.RspScoreBank
import com.zalravo.user.satisfaction.req.ReqSatisfactionEvaluation
import com.zalravo.user.satisfaction.rsp.RspSatisfactionEvaluation

class SatisfactionEvaluationModel : BaseViewModel() {

    fun queryData(page: Int) {
        execute(ReqSatisfactionEvaluation(page), object : IResult<BaseRsp<PageList<RspSatisfactionEvaluation>>> {

            override fun onSuccess(t: BaseRsp<PageList<RspSatisfactionEvaluation>>) {
                if (t.success()) {
                    setValue("onSuccess", t.data)
                } else {
                    setValue("onError")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onError")
            }
        })
        //显示积分
        if(page <= 1){
            // Any page of 1 or less, including 0, refreshes the score; page 2 onward skips it, so
            // paging further does not refetch it.
            showScore(ReqAddScoreBank().apply { nodeCode ="173502" })
        }
    }

    fun showScore(req: ReqAddScoreBank) {
        execute(req,object :IResult<BaseRsp<RspScoreBank>>{
            // A failed or unsuccessful score request publishes nothing and shows no error.
            override fun onFail(t: HandleException?) {}
            override fun onSuccess(t: BaseRsp<RspScoreBank>) {
                if(t.success()){
                    setValue("onScoreSuccess",t.data?.integral)
                }
            }
        })
    }
}
