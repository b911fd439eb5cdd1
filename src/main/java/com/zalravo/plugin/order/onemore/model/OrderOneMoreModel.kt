/*
 * Loads one page of goods for an order built from OrderOneMoreData, choosing one of two page
 * requests by a type code. Both requests go through the inherited execute with the same callback
 * shape. Each outcome sets the "onGetNetInfoSuccess" value: the page data on success, or null on a
 * failed response or error, with the message shown in a dialog toast.
 */
package com.zalravo.plugin.order.onemore.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.onemore.bean.OrderOneMoreData
import com.zalravo.plugin.order.onemore.bean.toReqOnceMoreHugeOrderPage
import com.zalravo.plugin.order.onemore.bean.toReqOnceMoreOrderPage
import com.zalravo.plugin.order.onemore.req.ReqOnceMoreHugeOrderPage
import com.zalravo.plugin.order.onemore.req.ReqOnceMoreOrderPage
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel

class OrderOneMoreModel:OrderListCommViewModel() {
    /**
     * A type other than 1 or 2 matches no branch, so no request is sent and no value is set.
     */
    fun query(data: OrderOneMoreData, nowPage: Int, type: Int) {
        // 1: goods source, 2: batch goods source
        when(type){
            1 ->{
                querySourceOfGoods(data.toReqOnceMoreOrderPage(nowPage))
            }
            2 ->{
                queryBatchGoodsSource(data.toReqOnceMoreHugeOrderPage(nowPage))
            }
        }
    }

    private fun querySourceOfGoods(req: ReqOnceMoreOrderPage) {
        execute(req,object :IResult<BaseRsp<PageList<EGoods>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<EGoods>>) {
               // A delivered response can still report failure; it is handled like onFail, so
               // observers receive null.
               if (baseRsp.success()){
                   setValue("onGetNetInfoSuccess", baseRsp.data)
               }else{
                   setValue("onGetNetInfoSuccess", null)
                   showDialogToast(baseRsp.msg)
               }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }

        })
    }
    /**
     * Same handling as querySourceOfGoods; only the request type, and so its endpoint, differs.
     */
    private fun queryBatchGoodsSource(req: ReqOnceMoreHugeOrderPage) {
        execute(req,object :IResult<BaseRsp<PageList<EGoods>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<EGoods>>) {
                if (baseRsp.success()){
                    setValue("onGetNetInfoSuccess", baseRsp.data)
                }else{
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }
}
