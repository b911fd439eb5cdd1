/*
 * Loads pages of friend records for a carrier-change people picker and runs a transport check
 * before a driver is assigned. Both query methods post the page under "onGetNetInfoSuccess" on
 * success and null on every failure, so the view observes one key for either variant. The two
 * queries differ only in how Req9QueryFriendsInfo is built: from an order id, or from a source id
 * and consignor user id.
 */
package com.zalravo.plugin.order.changecarrier.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.changecarrier.req.Req9QueryFriendsInfo
import com.zalravo.plugin.order.changecarrier.req.RspFriendData
import com.zalravo.plugin.order.designation.req.ReqAssignDriverTransportCheck
import com.zalravo.plugin.order.designation.req.RspAssignDriverTransportCheck

class OrderChangeCarrierPeopleListModel : BaseViewModel() {

    fun queryFriendsInfo(nowPage: Int, key: String, orderId: String) {
        // The same search key fills both search0 and search1.
        execute(true, Req9QueryFriendsInfo(orderId, search0 = key, search1 = key, nowPage = nowPage), object : IResult<BaseRsp<PageList<RspFriendData>>>{
            override fun onSuccess(t: BaseRsp<PageList<RspFriendData>>) {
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

    fun queryFriendsInfoTMS(nowPage: Int, key: String, sourceId: String?, consignorUserId: String?) {
        // sourceId is passed as both of the first two positional arguments, followed by the
        // consignor user id.
        execute(true, Req9QueryFriendsInfo(sourceId, sourceId, consignorUserId,
                nowPage = nowPage, search0 = key, search1 = key), object : IResult<BaseRsp<PageList<RspFriendData>>>{
            override fun onSuccess(t: BaseRsp<PageList<RspFriendData>>) {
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

    /**
     * Reports through callbacks instead of a setValue key, and both callbacks default to doing
     * nothing. next receives the whole response when success() holds; a response that does not
     * report success calls nextFail with no arguments.
     */
    fun assignDriverTransportCheck(req: ReqAssignDriverTransportCheck, next: (BaseRsp<RspAssignDriverTransportCheck>) -> Unit = {}, nextFail:() -> Unit = {}) {
        execute(false, req) {
            if (it.success()) {
                next(it)
            } else {
                nextFail()
            }
        }
    }
}
