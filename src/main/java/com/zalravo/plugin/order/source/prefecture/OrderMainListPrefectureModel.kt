/*
 * Issues the network requests for the prefecture order-source list screen and passes each result
 * to setValue under a fixed event name that the observing screen must match. queryList is the
 * entry point. It always asks for the inquiry count and the list page, and for a logged-in user on
 * the first page it also asks for the tender-goods count and the last special area. The other
 * public methods cover marked lists, grabbing an order, a health check and follow/unfollow.
 * Failures usually publish null under a "Failed" key and show the server or exception message in a
 * dialog toast.
 */
package com.zalravo.plugin.order.source.prefecture

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.source.list.req.ReqChangeMarkStatus
import com.zalravo.plugin.order.source.list.req.ReqCheckHealth
import com.zalravo.plugin.order.source.list.req.ReqGrabOrder
import com.zalravo.plugin.order.source.list.req.ReqQueryInquiryOrderSourceCount
import com.zalravo.plugin.order.source.list.req.ReqQueryLastSpecialArea
import com.zalravo.plugin.order.source.list.req.ReqQueryPrefectureList
import com.zalravo.plugin.order.source.list.req.ReqQuerySourceOfTenderGoodsCount
import com.zalravo.plugin.order.source.list.req.RspInquiryOrderSourceCount
import com.zalravo.plugin.order.source.list.req.RspQueryLastSpecialArea
import com.zalravo.plugin.order.source.list.req.RspQueryOnLineSpecialArea
import com.zalravo.plugin.order.source.list.req.RspQueryPrefectureItem

class OrderMainListPrefectureModel : BaseViewModel() {

    fun queryList(data: PageList<RspQueryPrefectureItem>?, prefectureName: String, nowPage: Int) {
        val isNetWorkLogin = CommServer.getUserServer().isLogin
        queryInquiryOrderSourceCount()
        // Later pages and logged-out users skip the two header requests, so those values are
        // fetched only once per first-page load.
        if (!isNetWorkLogin || nowPage > 1) {
            queryPrefectureList(data, prefectureName, nowPage)
            return
        }
        reqQuerySourceOfTenderGoodsCount()
        reqQueryLastSpecialArea()
        queryPrefectureList(data, prefectureName, nowPage)
    }

    /**
     * A failed count query publishes null under the same name as a success, so the observer must
     * treat null as "no data".
     */
    private fun queryInquiryOrderSourceCount() {
        val req = ReqQueryInquiryOrderSourceCount()
        execute(req, object : IResult<BaseRsp<RspInquiryOrderSourceCount>> {
            override fun onSuccess(baseRsp: BaseRsp<RspInquiryOrderSourceCount>) {
                setValue("onReqQueryInquiryOrderSourceCount", baseRsp.data)
            }

            override fun onFail(e: HandleException) {
                setValue("onReqQueryInquiryOrderSourceCount", null)
            }
        })
    }

    private fun reqQuerySourceOfTenderGoodsCount() {
        val req = ReqQuerySourceOfTenderGoodsCount()
        execute(req, object : IResult<BaseRsp<RspQueryOnLineSpecialArea>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryOnLineSpecialArea>) {
                setValue("onReqQuerySourceOfTenderGoodsCount", baseRsp.data)
            }

            override fun onFail(e: HandleException) {
                setValue("onReqQuerySourceOfTenderGoodsCount", null)
            }
        })
    }

    private fun reqQueryLastSpecialArea() {
        val req = ReqQueryLastSpecialArea()
        execute(req, object : IResult<BaseRsp<RspQueryLastSpecialArea>> {
            override fun onSuccess(baseRsp: BaseRsp<RspQueryLastSpecialArea>) {
                setValue("onReqQueryLastSpecialArea", baseRsp.data)
            }

            override fun onFail(e: HandleException) {
                setValue("onReqQueryLastSpecialArea", null)
            }
        })
    }

    /**
     * A non-success response only shows a toast; no failure event is published, so the screen
     * receives nothing to react to.
     */
    fun grabOrder(req: ReqGrabOrder) {
        execute(req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    setValue("grabOrderSuccess", baseRsp.data as Any?)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    fun checkHealth(orderId: String) {
        execute(ReqCheckHealth(orderId), object : IResult<BaseResp2> {
            override fun onSuccess(baseRsp: BaseResp2) {
                // The response is judged by code equal to the string "200", not by success() as
                // the other calls are.
                if (baseRsp.code == "200") {
                    setValue("checkHealthSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })

    }

    private fun queryPrefectureList(markData: PageList<RspQueryPrefectureItem>?, prefectureName: String, nowPage: Int) {
        // markData is not sent to the server; it is passed back with the new page so the observer
        // can combine it with the fetched data.
        execute(ReqQueryPrefectureList(prefectureName, 1, nowPage), object : IResult<BaseRsp<PageList<RspQueryPrefectureItem>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<RspQueryPrefectureItem>>) {
                if (baseRsp.success()) {
                    // Unlike the other calls, setValue here receives both the new page and the
                    // caller's markData.
                    setValue("onQueryPrefectureList", baseRsp.data, markData)
                } else {
                    setValue("onQueryPrefectureListFailed", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryPrefectureListFailed", null)
                showDialogToast(e.msg)
            }
        })

    }

    /**
     * The marked list always requests listType 2 and relies on the request's default page values.
     */
    fun queryMarkedList() {
        execute(ReqQueryPrefectureList(listType = 2), object : IResult<BaseRsp<PageList<RspQueryPrefectureItem>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<RspQueryPrefectureItem>>) {
                if (baseRsp.success()) {
                    setValue("onQueryMarkedListSuccess", baseRsp.data)
                } else {
                    setValue("onQueryMarkedListFailed", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryMarkedListFailed", null)
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * listType 3 with an explicit page is used for loading further pages of the marked list.
     */
    fun queryMarkedMoreList(nowPage: Int) {
        execute(ReqQueryPrefectureList(listType = 3, nowPage = nowPage), object : IResult<BaseRsp<PageList<RspQueryPrefectureItem>>> {
            override fun onSuccess(baseRsp: BaseRsp<PageList<RspQueryPrefectureItem>>) {
                if (baseRsp.success()) {
                    setValue("onQueryMarkedMoreListSuccess", baseRsp.data)
                } else {
                    setValue("onQueryMarkedMoreListFailed", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQueryMarkedMoreListFailed", null)
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * The success text is chosen from nowFollowStatus, the state before the change, not from the
     * followStatus sent. The caller therefore passes 1 when unfollowing, which yields "取消成功", and
     * anything else yields "关注成功".
     */
    fun changeMarkedStatus(prefectureName: String?, prefectureId: String?, followStatus: String, nowFollowStatus: Int) {
        execute(ReqChangeMarkStatus(prefectureName, prefectureId, followStatus), object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData>) {
                if (baseRsp.success()) {
                    if (nowFollowStatus == 1) {//取消成功
                        setValue("onChangeMarkedStatusSuccess", "取消成功")
                    } else {
                        setValue("onChangeMarkedStatusSuccess", "关注成功")
                    }
                } else {
                    setValue("onChangeMarkedStatusFailed", null)
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onChangeMarkedStatusFailed", null)
                showDialogToast(e.msg)
            }
        })
    }
}
