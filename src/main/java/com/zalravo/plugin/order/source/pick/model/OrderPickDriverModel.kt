/*
 * Drives driver picking for an order from the logged-in user's relation. init reports whether the
 * user is a carrier or boss. queryBigCarrierDriver picks the driver-list request by relation and
 * sends each outcome to the shared result handler. The remaining methods run carpooling and
 * vehicle or driver transport checks, passing results to callbacks or published keys.
 */
package com.zalravo.plugin.order.source.pick.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.designation.req.ReqAssignDriverTransportCheck
import com.zalravo.plugin.order.designation.req.ReqAssignVehicleTransportCheck
import com.zalravo.plugin.order.designation.req.RspAssignDriverTransportCheck
import com.zalravo.plugin.order.designation.req.RspAssignVehicleTransportCheck
import com.zalravo.plugin.order.source.pick.entity.EDriverUser
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckDelistOrderDocumentExpire
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBigCarrierDriver
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryBossCarrierDriver

import io.reactivex.Observable

class OrderPickDriverModel : BaseViewModel() {

    /**
     * Emits true only when the relation is a carrier or boss; otherwise the stream completes with
     * no value, so "onRelation" receives nothing.
     */
    fun init() {
        execute(Observable.create<Boolean> {
            val relation = CommServer.getUserServer().login.relation
            if (relation.isCys || relation.isBoss) {
                it.onNext(true)
            }
            it.onComplete()
        }) {
            setValue("onRelation", it)
        }
    }

    fun queryBigCarrierDriver(nowPage: Int, driverMobile: String) {
        execute(Observable.create<BaseRsp<PageList<EDriverUser>>> {
            val relation = CommServer.getUserServer().login.relation
            // Boss is checked first, so a user flagged as both gets the boss request; a user who
            // is neither gets no emission at all.
            if (relation.isBoss) {
                val reqQueryBossCarrierDriver = ReqQueryBossCarrierDriver(nowPage, driverMobile)
                it.onNext(reqQueryBossCarrierDriver.sendRequest())
            } else if (relation.isCys) {
                val reqQueryBigCarrierDriver = ReqQueryBigCarrierDriver(nowPage, driverMobile)
                it.onNext(reqQueryBigCarrierDriver.sendRequest())
            }
            it.onComplete()
        }, result)
    }

    /**
     * Shared by every page load; both outcomes publish "onPickDriverSuccess" so the page can end
     * its loading state.
     */
    private val result = object : IResult<BaseRsp<PageList<EDriverUser>>> {

        override fun onFail(e: HandleException) {
            showDialogToast(e.msg)
            // On failure the key is set without data, which lets observers tell it apart from a
            // page that came back.
            setValue("onPickDriverSuccess")
        }

        override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<EDriverUser>>) {
            setValue("onPickDriverSuccess", pageListBaseRsp.data)
        }
    }

    /**
     * 承运商
     */
    fun queryCarrierOrderCarpooling(req: ReqCheckDelistOrderDocumentExpire) {
        execute(req) {
            if (it.success()) {
                setValue("queryCarrierOrderCarpoolingSuccess", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    fun assignVehicleTransportCheck(req: ReqAssignVehicleTransportCheck, next: (BaseRsp<RspAssignVehicleTransportCheck>) -> Unit = {}) {
        // A success passes the whole response to next; a failure shows the server message and next
        // is not called.
        execute(false, req) {
            if (it.success()) {
                it?.let { it -> next(it) }
            } else {
                showToast(it.msg)
            }
        }
    }

    fun assignDriverTransportCheck(req: ReqAssignDriverTransportCheck, next: (BaseRsp<RspAssignDriverTransportCheck>) -> Unit = {}, nextFail: () -> Unit = {}) {
        execute(false, req) {
            if (it.success()) {
                it?.let { it -> next(it) }
            } else {
                // Unlike the vehicle check, a failure shows no toast and leaves handling to
                // nextFail, which does nothing by default.
                nextFail()
            }
        }
    }
}
