/*
 * Supplies a screen's data: each method sends one request through the base class's execute and
 * reports the outcome by calling setValue with a string key, which the observer must match
 * exactly. Three @RxBusEvent handlers route bus events into the same keyed channel. Failure
 * handling differs by method: some publish null or a default object so the observer is always
 * called back, some show a dialog toast and publish nothing, and some stay silent. A method's key
 * and failure path must be changed together with its observer.
 */
package com.zalravo.plugin.order.source.list.model

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.certification.carrier.req.ESignAuthentication
import com.zalravo.certification.carrier.req.ReqESignAuthentication
import com.zalravo.certification.carrier.req.ReqSignSignedContractToPlatform
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.req.ReqCornerMarker
import com.zalravo.comm.req.ReqOrderListenButtons
import com.zalravo.comm.req.RspCornerMarker
import com.zalravo.comm.req.RspOrderListenButtons
import com.zalravo.plugin.order.source.bean.req.ReqDelistConsultInfo
import com.zalravo.plugin.order.source.bean.req.ReqDelistConsultInfoHuge
import com.zalravo.plugin.order.source.bean.req.RspDelistConsultInfo
import com.zalravo.plugin.order.source.bean.req.RspDelistConsultInfoHuge
import com.zalravo.plugin.order.source.list.req.FaceInfo
import com.zalravo.plugin.order.source.list.req.ReqAddStepView
import com.zalravo.plugin.order.source.list.req.ReqEquitySourceTag
import com.zalravo.plugin.order.source.list.req.ReqFaceInfo
import com.zalravo.plugin.order.source.list.req.ReqFaceRecognitionV2
import com.zalravo.plugin.order.source.list.req.ReqQueryCommonRunlineOrderCount
import com.zalravo.plugin.order.source.list.req.RspQueryCommonRunlineOrderCount
import com.zalravo.plugin.order.source.list.req.RspEquitySourceTag
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryTabDisplayStatus
import com.zalravo.plugin.order.source.pick.model.request.ReqUserAuditPassVehicle
import com.zalravo.plugin.order.source.pick.model.request.RspQueryTabDisplayStatus

class OrderListViewModel : BaseViewModel() {

    //from:个人中心-优惠券-点击使用
    @RxBusEvent(from = "个人中心-优惠券-点击使用")
    fun onEventSelectIndex(data: AOrderServer.OrderSelectIndex) {
        // Forwards the bus payload unchanged under its own key.
        setValue("onEventSelectIndex", data)
    }

    //from:主页-bottomBar-点击刷新
    @RxBusEvent(from = "主页-bottomBar-点击刷新")
    fun onEventListRefresh(data: AOrderServer.OrderListRefresh) {
        setValue("onEventListRefresh", data)
    }

    //from:摘单议价成功，需要刷新列表
    @RxBusEvent(from = "摘单议价成功，需要刷新列表")
    fun onEventPickOffer(data: RxEventPickOffer) {
        // Reuses the key of onEventListRefresh but passes no payload, so the RxEventPickOffer is
        // not forwarded and observers of that key are triggered by both sources.
        setValue("onEventListRefresh")
    }

    /**
     * Publishes the data on success and null on both a non-success response and a request failure,
     * so an observer of onCornerMarker must treat null as the result of every failure.
     */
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
    }

    /**
     * Follows the same pattern as cornerMarker: null is published for both kinds of failure.
     */
    fun queryCommonRunlineOrderCount() {
        execute(ReqQueryCommonRunlineOrderCount(), object : IResult<BaseRsp<RspQueryCommonRunlineOrderCount>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryCommonRunlineOrderCount>) {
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

    /**
     * Only a successful response emits onAutoUISuccess, with no payload; any other response
     * produces no callback.
     */
    fun queryUserInfo() {
        execute(CommServer.getUserServer().queryUserInfo()) {
            if (it.success()) {
                setValue("onAutoUISuccess")
            }
        }
    }

    /**
     * A non-success response shows its msg as a toast and publishes nothing, so onQueryUserSuccess
     * fires only with successful data.
     */
    fun getUserInfo() {
        execute(ReqUserBriefInfo()) {
            if (it.success()) {
                setValue("onQueryUserSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * On a non-success response the toast text is taken from data?.resultMsg, which is null when
     * the response carries no data; a success with null data publishes nothing.
     */
    fun initFace(req: ReqFaceInfo) {
        execute(false, req, object : IResult<BaseRsp<FaceInfo>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<FaceInfo>) {
                if (dataBaseRsp.success()) {
                    dataBaseRsp.data?.let {
                        setValue("onAuthAddIdCardSuccess", it)
                    }
                } else {
                    showDialogToast(dataBaseRsp.data?.resultMsg)
                }
            }
        })
    }

    fun faceRecognitionV2(req: ReqFaceRecognitionV2) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                // The whole BaseRsp is published without checking success, so the observer of
                // faceRecognitionSuccess must inspect it itself.
                setValue("faceRecognitionSuccess", baseRsp)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    fun eSignAuthentication() {
        // The user id is read from the login state when this call is made, not when the view model
        // is created.
        execute(ReqESignAuthentication(CommServer.getUserServer().login.userId), object : IResult<BaseRsp<ESignAuthentication>> {
            override fun onSuccess(rsp: BaseRsp<ESignAuthentication>) {
                if (rsp.success()) {
                    setValue("queryReqESignAuthenticationSuccess", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    fun signSignedContractToPlatform(documentId: String) {
        // Only documentId varies; silentSign keeps its default.
        execute(ReqSignSignedContractToPlatform(documentId = documentId), object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                if (rsp.success()) {
                    setValue("querySignedContractToPlatform", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    fun queryAddStepView(nodeType: String) {
        // The request has no callback here, so its result is never published under any key.
        execute(ReqAddStepView(nodeType))
    }

    /**
     * Uses the null-on-any-failure pattern of cornerMarker under the onOrderListenButtons key.
     */
    fun queryOrderListenButtons() {
        execute(ReqOrderListenButtons(), object : IResult<BaseRsp<RspOrderListenButtons>> {
            override fun onSuccess(baseRsp: BaseRsp<RspOrderListenButtons>) {
                if (baseRsp.success()) {
                    setValue("onOrderListenButtons", baseRsp.data)
                } else {
                    setValue("onOrderListenButtons", null)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onOrderListenButtons", null)
            }
        })
    }

    fun getEquitySourceTag() {
        execute(ReqEquitySourceTag(), object : IResult<BaseRsp<RspEquitySourceTag>> {
            override fun onSuccess(baseRsp: BaseRsp<RspEquitySourceTag>) {
                if (baseRsp.success()) {
                    setValue("onEquitySourceTag", baseRsp.data)
                } else {
                    // Failure paths publish a freshly constructed RspEquitySourceTag instead of
                    // null, so the observer gets an object from both failure paths.
                    setValue("onEquitySourceTag", RspEquitySourceTag())
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onEquitySourceTag", RspEquitySourceTag())
            }
        })
    }

    /**
     * Failures show a toast and publish nothing, so the observer of this key is notified only on
     * success.
     */
    fun queryDelistConsultInfoByHugeOrderId(req: ReqDelistConsultInfoHuge) {
        execute(req, object : IResult<BaseRsp<RspDelistConsultInfoHuge>> {
            override fun onSuccess(baseRsp: BaseRsp<RspDelistConsultInfoHuge>) {
                if (baseRsp.success()) {
                    setValue("queryDelistConsultInfoByHugeOrderId", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    fun queryUserAuditPassVehicle() {
        // Only a success publishes; every other outcome leaves the observer without a callback.
        execute(ReqUserAuditPassVehicle()) {
            if (it.success()) {
                setValue("onQueryUserAuditPassVehicle", it.data)
            }
        }
    }

    fun queryTabDisplayStatus() {
        execute(ReqQueryTabDisplayStatus(), object : IResult<BaseRsp<RspQueryTabDisplayStatus>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryTabDisplayStatus>) {
                if (baseRsp.success()) {
                    setValue("onQueryTabDisplayStatusSuccess", baseRsp.data)
                } else {
                    // Failure is reported under its own key with no payload, rather than as a null
                    // value under the success key.
                    setValue("onQueryTabDisplayStatusFail")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryTabDisplayStatusFail")
            }
        })
    }

    fun queryDelistConsultInfoByOrderId(req: ReqDelistConsultInfo) {
        // Behaves like queryDelistConsultInfoByHugeOrderId, but the request and response types are
        // keyed by order id.
        execute(req, object : IResult<BaseRsp<RspDelistConsultInfo>> {
            override fun onSuccess(baseRsp: BaseRsp<RspDelistConsultInfo>) {
                if (baseRsp.success()) {
                    setValue("queryDelistConsultInfoByOrderId", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Returns a constant true, so this flag never varies between instances of this view model.
     */
    override fun eventOnOff(): Boolean {
        return true
    }
}
