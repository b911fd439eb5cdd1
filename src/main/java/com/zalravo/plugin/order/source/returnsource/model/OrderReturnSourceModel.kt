/*
 * Runs three paged return-cargo queries and publishes every outcome under the single key
 * "onGetNetInfoSuccess". All requests share netInfoResult, which posts the response data on
 * success and posts null plus a toast on a business or network failure, so observers read null as
 * failure. The nearby query posts RspSourceOfGoodsReturnMore, while the other two post
 * PageList<EGoods>, so one key carries different types depending on which query ran.
 */
package com.zalravo.plugin.order.source.returnsource.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.source.list.comm.OrderListCommViewModel
import com.zalravo.plugin.order.source.returnsource.req.ReqSourceOfGoodsReturn
import com.zalravo.plugin.order.source.returnsource.req.ReqSourceOfGoodsReturnMore
import com.zalravo.plugin.order.source.returnsource.req.ReqSourceOfGoodsReturnNearby
import com.zalravo.plugin.order.source.returnsource.req.RspSourceOfGoodsReturnMore

class OrderReturnSourceModel: OrderListCommViewModel() {
    fun queryReturnGoodsSource(nowPage: Int, currentLng: String, currentLat: String){
        // currentLng is passed into the request's currentLon field.
        execute(ReqSourceOfGoodsReturnMore(nowPage, currentLon = currentLng, currentLat = currentLat), netInfoResult<PageList<EGoods>>())
    }

    /** 节点的回程货源 */
    fun querySourceOfGoods(nowPage: Int, node: String, currentLng: String, currentLat: String) {
        execute(ReqSourceOfGoodsReturn(nowPage, node = node, currentLng = currentLng, currentLat = currentLat), netInfoResult<PageList<EGoods>>())
    }

    /** 节点的回程货源，附近 nearByDistance 公里内 */
    fun querySourceOfGoodsMore(nowPage: Int, node: String, nearByDistance: Int, currentLng: String, currentLat: String) {
        execute(ReqSourceOfGoodsReturnNearby(nowPage, node = node, nearByDistance = nearByDistance, currentLng = currentLng, currentLat = currentLat), netInfoResult<RspSourceOfGoodsReturnMore>())
    }

    /**
     * Generic factory, so each call site fixes the response type it expects.
     */
    private fun <T> netInfoResult() = object : IResult<BaseRsp<T>> {
        override fun onSuccess(baseRsp: BaseRsp<T>) {
            if (baseRsp.success()) {
                setValue("onGetNetInfoSuccess", baseRsp.data)
            } else {
                // Null is posted on a business failure too, so the observer hears about every
                // outcome.
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(baseRsp.msg)
            }
        }

        override fun onFail(e: HandleException) {
            setValue("onGetNetInfoSuccess", null)
            showDialogToast(e.msg)
        }
    }
}
