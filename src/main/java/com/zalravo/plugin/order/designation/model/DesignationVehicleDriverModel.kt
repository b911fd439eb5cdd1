/*
 * Wraps the designation screen's network calls in a view model: assigning drivers and vehicles,
 * boss prepay status, e-sign contract registration, temporary token, pre-assign check and
 * exception-vehicle check. Each method hands a request object to execute. Its callback either
 * publishes the response data under a string key through setValue or shows a dialog toast with the
 * error text. The string keys are the only link to whatever consumes these results, so they must
 * match exactly on both sides. The two assignment calls also post RxEventSpecified(true) before
 * setting their value.
 */
package com.zalravo.plugin.order.designation.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.designation.req.ReqBigAssignDriverVehicle
import com.zalravo.plugin.order.designation.req.ReqCheckEletcSignContract
import com.zalravo.plugin.order.designation.req.ReqEletcSignContract
import com.zalravo.plugin.order.designation.req.ReqGetTempToken
import com.zalravo.plugin.order.designation.req.ReqPreAssignCheck
import com.zalravo.plugin.order.designation.req.ReqQueryExceptionVehicle
import com.zalravo.plugin.order.designation.req.ReqSpecidiedVehichleDriver
import com.zalravo.plugin.order.source.pick.entity.DelistPrePayStatus
import com.zalravo.plugin.order.source.pick.entity.RxEventSpecified
import com.zalravo.plugin.order.source.pick.model.request.ReqBossDelistPrePayStatus

class DesignationVehicleDriverModel : BaseViewModel() {

    /**
     * On success this first posts RxEventSpecified(true), then sets specifiedSuccess to the
     * server's resultMsg, which is null when data is absent; a failed response toasts its msg and
     * a failed call toasts the exception's msg.
     */
    fun getNetInfo(req: ReqSpecidiedVehichleDriver) {
        execute(true, req, object :
            IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    postEvent(RxEventSpecified(true))
                    setValue("specifiedSuccess", t.data?.resultMsg)
                } else {
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Unlike the other calls, both callbacks call hideLoading explicitly. Failure toasts the
     * exception's message rather than msg, and a failed response toasts data?.resultMsg, which may
     * be null.
     */
    fun queryBossDelistPrePayStatus(req: ReqBossDelistPrePayStatus) {
        execute(
            true,
            req,
            object : IResult<BaseRsp<DelistPrePayStatus>> {
                override fun onFail(e: HandleException) {
                    hideLoading()
                    showDialogToast(e.message)
                }

                override fun onSuccess(rsp: BaseRsp<DelistPrePayStatus>) {
                    hideLoading()
                    if (rsp.success()) {
                        setValue("onBossDelistPrePayStatus", rsp.data)
                    } else {
                        showDialogToast(rsp.data?.resultMsg)
                    }
                }
            })
    }

    /**
     * Same flow as getNetInfo on the big-carrier endpoint, reporting through
     * bigAssignDriverVehicleSuccess.
     */
    fun bigAssignDriverVehicle(req: ReqBigAssignDriverVehicle) {
        execute(true, req, object :
            IResult<BaseRsp<ResultData>> {
            override fun onSuccess(t: BaseRsp<ResultData>) {
                if (t.success()) {
                    postEvent(RxEventSpecified(true))
                    setValue("bigAssignDriverVehicleSuccess", t.data?.resultMsg)
                } else {
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }


    // 获取注册签署用户信息
    fun checkEletcSignContract() {
        // Only success sets a value; a failed response is ignored and shows no toast.
        execute(true, ReqCheckEletcSignContract()) {
            if (it.success()) {
                setValue("onCheckEletcSignContractSuccess", it.data)
            }
        }
    }

    // 注册签署用户信息
    fun eletcSignContract(req: ReqEletcSignContract) {
        execute(true, req) {
            if (it.success()) {
                setValue("onEletcSignContract", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun getTempToken(url: String?) {
        // The url argument is not sent; it is passed through unchanged with the token data, so the
        // consumer of onGetTempToken receives both.
        execute(true, ReqGetTempToken()) {
            if (it.success()) {
                setValue("onGetTempToken", it.data, url)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun preAssignCheck(req: ReqPreAssignCheck) {
        execute(true, req) {
            if (it.success()) {
                setValue("onPreAssignCheckSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun queryExceptionVehicle(vehicleId: String) {
        // An empty id returns before any request, so nothing is set and no toast appears.
        if (vehicleId.isEmpty()) {
            return
        }
        val req = ReqQueryExceptionVehicle().apply {
            this.vehicleId = vehicleId
        }
        execute(true, req) {
            if (it.success()) {
                setValue("onQueryExceptionVehicleSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

}
