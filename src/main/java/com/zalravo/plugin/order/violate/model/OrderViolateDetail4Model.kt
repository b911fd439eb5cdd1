/*
 * Fetches one breach-contract record by its number and passes the result to the view layer through
 * setValue.
 */
package com.zalravo.plugin.order.violate.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.violate.req.Req4BreachContractDetail
import com.zalravo.plugin.order.violate.req.RspBreachContractItem

/**
 * @Description: 临时承诺情形详情
 */
class OrderViolateDetail4Model : BaseViewModel() {

    fun breachContractDetail(breachNumber: String) {
        execute(true, Req4BreachContractDetail(breachNumber), object : IResultSuccess<BaseRsp<RspBreachContractItem>> {
            override fun onSuccess(rsp: BaseRsp<RspBreachContractItem>) {
                // Only a successful response publishes data. Otherwise the server message is shown
                // as a dialog toast and nothing is published, and no failure callback is supplied.
                if (rsp.success()) {
                    setValue("onBreachContractDetail",rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        })
    }
}
