/*
 * Loads one page of breach-contract records for an order id and publishes the page list under the
 * onGetNetInfoSuccess key.
 */
package com.zalravo.plugin.order.violate.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.violate.req.Req3BreachContractList
import com.zalravo.plugin.order.violate.req.RspBreachContractItem

/**
 * @Description: 临时承诺情形集合
 */
class OrderViolateMainModel2 : BaseViewModel() {

    fun breachContractList(nowPage: Int, searchOrderId: String) {
        execute(Req3BreachContractList(searchOrderId, nowPage = nowPage), object : IResult<BaseRsp<PageList<RspBreachContractItem>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspBreachContractItem>>) {
                // Each outcome publishes one value under the same key: the page when the response
                // succeeds, or null when it does not or when the request fails. In both null cases
                // the server or exception message is shown as a dialog toast.
                if (t.success()) {
                    setValue("onGetNetInfoSuccess", t.data)
                } else {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }
}
