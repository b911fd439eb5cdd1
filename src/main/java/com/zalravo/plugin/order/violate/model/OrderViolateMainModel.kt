/*
 * Requests the count of breach applications and hands a successful result to setValue under the
 * onQueryBreachApplyCount key.
 */
package com.zalravo.plugin.order.violate.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.violate.req.Req1QueryBreachApplyCount
import com.zalravo.plugin.order.violate.req.Rsp1QueryBreachApplyCount

/**
 * @Description: 违约申请数量查询
 */
class OrderViolateMainModel : BaseViewModel() {

    /**
     * 违约申请数量查询
     */
    fun queryBreachApplyCount() {
        execute(Req1QueryBreachApplyCount(), object : IResult<BaseRsp<Rsp1QueryBreachApplyCount>> {
            override fun onSuccess(t: BaseRsp<Rsp1QueryBreachApplyCount>) {
                // A non-success response and a request failure both end without publishing a value
                // or showing a message.
                if (t.success()) {
                    setValue("onQueryBreachApplyCount", t.data)
                }
            }

            override fun onFail(e: HandleException) {
            }
        })
    }
}
