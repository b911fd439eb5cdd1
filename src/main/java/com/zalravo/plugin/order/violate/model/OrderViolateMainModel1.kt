/*
 * Loads one page of breach applications, optionally filtered by order id, and publishes the page
 * list under the onQueryAllBreachApply key.
 */
package com.zalravo.plugin.order.violate.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.violate.req.ReqQueryAllBreachApply
import com.zalravo.plugin.order.violate.req.RspBreachApplyItem

/**
 * @Description: 可违约清单
 */
class OrderViolateMainModel1 : BaseViewModel() {

    fun queryAllBreachApply(nowPage: Int, searchOrderId: String) {
        execute(ReqQueryAllBreachApply(nowPage, orderId = searchOrderId), object : IResult<BaseRsp<PageList<RspBreachApplyItem>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspBreachApplyItem>>) {
                // Every outcome publishes exactly one value under the key: the page on success, or
                // null on a non-success response or a failed request. Both null cases also show
                // the message as a dialog toast.
                if (t.success()) {
                    setValue("onQueryAllBreachApply", t.data)
                } else {
                    setValue("onQueryAllBreachApply", null)
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryAllBreachApply", null)
                showDialogToast(e.msg)
            }
        })
    }
}
