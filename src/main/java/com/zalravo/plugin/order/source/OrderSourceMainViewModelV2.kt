/*
 * A view model that turns event-bus events and two server queries into keyed values for its
 * observers. Each event handler publishes under its own key. The two query methods each publish
 * their response data under one key, or null when the request fails or the response is not a
 * success, so observers must handle null. A pick-offer event reuses the list-refresh key, so one
 * observer covers both refresh sources.
 */
package com.zalravo.plugin.order.source

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.plugin.order.source.list.req.ReqCornerMarker
import com.zalravo.plugin.order.source.list.req.ReqQueryCommonRunlineOrderCount
import com.zalravo.plugin.order.source.list.req.RspCornerMarker
import com.zalravo.plugin.order.source.list.req.RspQueryCommonRunlineOrderCount
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer

class OrderSourceMainViewModelV2 : BaseViewModel() {
    @RxBusEvent(from = "个人中心-优惠卷-点击使用")
    fun onEventSelectIndex(data: AOrderServer.OrderSelectIndex) {
        setValue("onEventSelectIndex", data)
    }

    @RxBusEvent(from = "主页-bottomBar-点击刷新")
    fun onEventListRefresh(data: AOrderServer.OrderListRefresh) {
        setValue("onEventListRefresh", data)
    }

    @RxBusEvent(from = "摘单议价成功，需要刷新列表")
    fun onEventPickOffer(data: RxEventPickOffer) {
        // Publishes under the list-refresh key with no payload, so that observer fires here
        // without an OrderListRefresh object.
        setValue("onEventListRefresh")
    }

    override fun eventOnOff(): Boolean {
        return true
    }



    fun queryCommonRunlineOrderCount() {
        execute(ReqQueryCommonRunlineOrderCount(), object : IResult<BaseRsp<RspQueryCommonRunlineOrderCount>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryCommonRunlineOrderCount>) {
                // A failed response and a thrown error both publish null, so the observer gets
                // exactly one callback for each call.
                if (baseRsp.success()) {
                    setValue("onQueryCommonRunlineOrderCount", baseRsp.data)
                } else {
                    setValue("onQueryCommonRunlineOrderCount", null)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryCommonRunlineOrderCount", null)
            }
        })
    }

    fun cornerMarker() {
        execute(ReqCornerMarker(), object : IResult<BaseRsp<RspCornerMarker>> {
            override fun onSuccess(baseRsp: BaseRsp<RspCornerMarker>) {
                if (baseRsp.success()) {
                    setValue("onCornerMarker", baseRsp.data)
                } else {
                    setValue("onCornerMarker", null)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onCornerMarker", null)
            }
        })
        // The user-info request starts right after the corner-marker request without waiting for
        // it, and has no callback, so its result is not handled here.
        execute(CommServer.getUserServer().queryUserInfo())
    }

}
