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
        // Results go to the "onGetNetInfoSuccess" listener; observers must handle null, posted on
        // both failure paths.
        execute(ReqSourceOfGoodsReturnMore(nowPage, currentLon = currentLng, currentLat = currentLat), object : IResult<BaseRsp<PageList<EGoods>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<EGoods>>) {
                if (baseRsp.success()) {
                    setValue("onGetNetInfoSuccess", baseRsp.data)
                } else {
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

    /** 节点的回程货源 */
    fun querySourceOfGoods(nowPage: Int, node: String, currentLng: String, currentLat: String) {
        execute(ReqSourceOfGoodsReturn(nowPage, node = node, currentLng = currentLng, currentLat = currentLat), object : IResult<BaseRsp<PageList<EGoods>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<EGoods>>) {
                if (baseRsp.success()) {
                    setValue("onGetNetInfoSuccess", baseRsp.data)
                } else {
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

    /** 节点的回程货源，附近 nearByDistance 公里内 */
    fun querySourceOfGoodsMore(nowPage: Int, node: String, nearByDistance: Int, currentLng: String, currentLat: String) {
        execute(ReqSourceOfGoodsReturnNearby(nowPage, node = node, nearByDistance = nearByDistance, currentLng = currentLng, currentLat = currentLat), object : IResult<BaseRsp<RspSourceOfGoodsReturnMore>> {
            override fun onSuccess(baseRsp: BaseRsp<RspSourceOfGoodsReturnMore>) {
                if (baseRsp.success()) {
                    setValue("onGetNetInfoSuccess", baseRsp.data)
                } else {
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
