/*
 * Fetches two exception counts for badges and publishes each through setValue under its own key:
 * "updateBadgeSuccess" for the trajectory count and "updateBadgeSuccessOne" for the audit count.
 * The two requests run independently through the inherited execute. Each shown callback posts a
 * number, so an observer of either key receives a count instead of an error.
 */
package com.zalravo.user.exception.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.exception.req.ExceptionOrderAuditCountResult
import com.zalravo.user.exception.req.ReqQueryExceptionOrderAuditCount
import com.zalravo.user.exception.req.ReqTrajectoryExceptionCount
import com.zalravo.user.exception.req.TrajectoryExceptionCountResult

class WaybillExceptionBadgeModel: BaseViewModel() {


    /**
     *  查询轨迹异常总数
     */
    fun queryAllBadgeCount(){
        execute(ReqTrajectoryExceptionCount(),object :IResult<BaseRsp<TrajectoryExceptionCountResult>>{
            override fun onFail(e: HandleException) {
                setValue("updateBadgeSuccess",0)
            }

            override fun onSuccess(baseRsp: BaseRsp<TrajectoryExceptionCountResult>) {
                if (baseRsp.success()){
                    // A failed request, a response whose success() is false, and a null data or
                    // total all post 0, so the badge shows zero rather than an older value.
                    val total  = baseRsp.data?.total ?: 0
                    setValue("updateBadgeSuccess",total)
                }else{
                    setValue("updateBadgeSuccess",0)
                }
            }

        })
    }


    fun queryExceotionBadgeCount(){
        execute(ReqQueryExceptionOrderAuditCount(),object :IResult<BaseRsp<ExceptionOrderAuditCountResult>>{

            override fun onFail(e: HandleException) {
                setValue("updateBadgeSuccessOne",0)
            }

            override fun onSuccess(baseRsp: BaseRsp<ExceptionOrderAuditCountResult>) {
                if (baseRsp.success()){
                    // This count is read from result, not total, and a null data or result gives
                    // 0.
                    val total  = baseRsp.data?.result ?: 0
                    setValue("updateBadgeSuccessOne",total)
                }else{
                    setValue("updateBadgeSuccessOne",0)
                }
            }

        })
    }
}
