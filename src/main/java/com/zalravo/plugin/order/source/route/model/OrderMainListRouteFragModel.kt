/*
 * Drives the common-route list: it loads the routes, adds a route from a picked item and deletes
 * one by id, each through the inherited execute call. Results reach the view only as values set
 * under keys such as onGetNetInfo, showNetErrorView, onAddSuccess and onDeleteSuccess, so
 * observers must use those exact keys.
 */
package com.zalravo.plugin.order.source.route.model

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.source.route.req.ReqAddOrEditRunline
import com.zalravo.plugin.order.source.route.req.ReqDelCommonRunline
import com.zalravo.plugin.order.source.route.req.ReqQueryCommonRunlineList
import com.zalravo.plugin.order.source.route.req.RspQueryCommonRunlineList
import com.zalravo.plugin.order.source.route.req.RspRunlineItem

class OrderMainListRouteFragModel : BaseViewModel() {

    /**
     * Passes true as execute's leading flag; a failed response or failed call sets
     * showNetErrorView and shows the message as a dialog toast.
     */
    fun getNetInfoLoading() {
        execute(
            true, ReqQueryCommonRunlineList(), object : IResult<BaseRsp<RspQueryCommonRunlineList>> {
                override fun onSuccess(t: BaseRsp<RspQueryCommonRunlineList>) {
                    if (t.success()) {
                        setValue("onGetNetInfo", t.data)
                    } else {
                        setValue("showNetErrorView")
                        showDialogToast(t.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    setValue("showNetErrorView")
                    showDialogToast(e.msg)
                }
            }
        )
    }

    /**
     * Same request and success path as getNetInfoLoading, but through the execute overload without
     * the leading flag, and with plain toasts for errors.
     */
    fun getNetInfo() {
        execute(ReqQueryCommonRunlineList(), object : IResult<BaseRsp<RspQueryCommonRunlineList>> {
            override fun onSuccess(t: BaseRsp<RspQueryCommonRunlineList>) {
                if (t.success()) {
                    setValue("onGetNetInfo", t.data)
                } else {
                    setValue("showNetErrorView")
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("showNetErrorView")
                showToast(e.msg)
            }
        })
    }

    /**
     * Builds the request from the item's start and end lists only, so vehicleType, vehicleLength
     * and id keep their defaults in ReqAddOrEditRunline.
     */
    fun addRoute(data: RspRunlineItem) {
        execute(
            false, ReqAddOrEditRunline(data.runlinelistStart, data.runlinelistEnd)
        ) { rsp ->
            if (rsp.success()) {
                setValue("onAddSuccess")
                val data1 = rsp.data
                if (data1 != null) {
                    // The returned score object is posted on the event bus for other subscribers;
                    // a null body still counts as success and only skips the post.
                    RxBusEventManager.postEvent(data1)
                }
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    fun delete(id: String) {
        execute(true, ReqDelCommonRunline(id)) { rsp ->
            if (rsp.success()) {
                // Observers of onDeleteSuccess receive the response body, not the id that was
                // deleted.
                setValue("onDeleteSuccess", rsp.data)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

}
