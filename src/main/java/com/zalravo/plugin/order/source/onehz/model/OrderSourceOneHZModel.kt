/*
 * Runs the goods-source query and publishes the result under the "onGetNetInfoSuccess" key. On a
 * successful response it posts the page of goods. When the response reports failure or the call
 * itself fails, it posts null and shows the message as a dialog toast. Observers of that key get a
 * value in every outcome and must treat null as the failure case.
 */
package com.zalravo.plugin.order.source.onehz.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel
import com.zalravo.plugin.order.source.onehz.req.ReqOneHzQuerySourceOfGoods

class OrderSourceOneHZModel  : OrderListCommViewModel() {

    fun querySourceOfGoods(req: ReqOneHzQuerySourceOfGoods) {
        execute(req, object : IResult<BaseRsp<PageList<EGoods>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<EGoods>>) {
                if (baseRsp.success()) {
                    setValue(
                        "onGetNetInfoSuccess",
                        baseRsp.data
                    )
                } else {
                    // Null is posted even for an unsuccessful response, so the same key fires
                    // whether or not data arrived.
                    setValue(
                            "onGetNetInfoSuccess",
                            null
                    )
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue(
                        "onGetNetInfoSuccess",
                        null
                )
                showDialogToast(e.msg)
            }

        })
    }
}
