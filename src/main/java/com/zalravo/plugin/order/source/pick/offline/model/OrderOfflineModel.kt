/*
 * Runs two offline-bidding server calls and hands their results to observers through keyed
 * setValue entries. queryValidityTimeList publishes the TenderBidData under
 * "onQueryValidityTimeListSuccess" only when the response reports success. queryBidOrder copies
 * the pick selections from UIPickData and the logged-in user into a ReqBidOrder and executes it.
 * On success it posts RxEventPickOffer(0), it always publishes the raw response under
 * "onOfferResult", and a failed call shows a dialog toast.
 */
package com.zalravo.plugin.order.source.pick.offline.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.source.pick.UIPickData
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer
import com.zalravo.plugin.order.source.pick.offline.bean.TenderBidData
import com.zalravo.plugin.order.source.pick.offline.request.ReqBidOrder
import com.zalravo.plugin.order.source.pick.offline.request.ReqTenderBidData

class OrderOfflineModel : BaseViewModel() {

    fun queryValidityTimeList(req: ReqTenderBidData) {
        execute(req, object : IResultSuccess<BaseRsp<TenderBidData>> {
            override fun onSuccess(rsp: BaseRsp<TenderBidData>) {
                // Unsuccessful responses publish nothing, so this key only ever carries successful
                // data.
                if (rsp.success()) {
                    setValue("onQueryValidityTimeListSuccess", rsp.data)
                }
            }
        })
    }

    fun queryBidOrder(uiPickData: UIPickData) {
        val order = ReqBidOrder()
        order.orderId = uiPickData.orderId
        order.carrierUserType = CommServer.getUserServer()?.login?.userType
        order.expectValidityHours = uiPickData.expectValidityHours
        order.vehicleId = uiPickData.vehicle?.vehicleId
        order.arrivalTime = uiPickData.arriveTime
        order.vehicleLoad = uiPickData.vehicleLoad
        // With no chosen driver the bid falls back to the logged-in user's ID, so a null
        // driverUser sends login.userId as driverUserId.
        if (uiPickData.driverUser != null) {
            order.driverUserId = uiPickData.driverUser?.driverId
        } else {
            order.driverUserId = CommServer.getUserServer()?.login?.userId
        }
        order.carrierMoney = uiPickData.carrierBidingMoney
        execute(order, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                if (rsp.success()) {
                    postEvent(RxEventPickOffer(0))
                }
                // Set for successful and unsuccessful responses alike, so observers must check
                // success() themselves.
                setValue("onOfferResult", rsp)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }
}
