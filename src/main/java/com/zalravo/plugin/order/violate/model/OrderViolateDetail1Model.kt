/*
 * Runs two actions on a breach detail: withdrawing an application and asking the platform to
 * intervene. Each sends one request through execute, then turns the BaseRsp result into a named
 * event via setValue, or a dialog toast.
 */
package com.zalravo.plugin.order.violate.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.violate.req.Req11RetractBreachApply
import com.zalravo.plugin.order.violate.req.ReqApplyPlatformIntervention

/**
 * 违约详情-业务操作
 */
class OrderViolateDetail1Model : BaseViewModel() {

    /**
     * 撤回违约申请
     */
    fun retractBreachApply(
        orderId: String,
        breachApplyId: String,
        modeType: String?,
        retractReasonType: Int? = null,
        retractReason: String? = null,
    ) {
        // Arguments reach the request positionally; both reason fields stay null unless the caller
        // passes them.
        execute(false, Req11RetractBreachApply(
            orderId,
            breachApplyId,
            modeType,
            retractReasonType,
            retractReason
        )) {
            // The result is cast to BaseRsp; any other type throws ClassCastException.
            it as BaseRsp
            if (it.success()) {
                setValue("onRetractBreachApply")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 申请平台介入
     */
    fun applyPlatformIntervention(breachApplyId: String) {
        execute(true, ReqApplyPlatformIntervention(breachApplyId)) {
            it as BaseRsp
            // Both branches post the same event carrying msg, so observers get no separate success
            // signal.
            if (it.success()) {
                setValue("onApplyPlatformIntervention", it.msg)
            } else {
                setValue("onApplyPlatformIntervention", it.msg)
            }
        }
    }

}
