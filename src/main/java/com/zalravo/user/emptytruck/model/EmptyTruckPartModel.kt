/*
 * Wraps the empty-truck network calls for a view layer. Each public method hands a request object
 * to the inherited execute and turns the result into a string-keyed value via setValue, a toast,
 * or both. Those key strings are the only link to observers, so renaming one breaks whoever
 * listens for it. The list and publish calls post a Failed key on both a non-success response and
 * a transport failure. The plate lookup and cancel calls only toast on failure, and the detail
 * call posts its key only on transport failure.
 */
package com.zalravo.user.emptytruck.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.source.pick.entity.EVehicle
import com.zalravo.plugin.order.source.pick.entity.EVehiclePageList
import com.zalravo.plugin.order.source.pick.model.request.ReqQueryVehicle
import com.zalravo.user.emptytruck.model.req.PublishEmptyDetailBeanV1
import com.zalravo.user.emptytruck.model.req.ReqCancelListFlag
import com.zalravo.user.emptytruck.model.req.ReqPublishEmptyDetail
import com.zalravo.user.emptytruck.model.req.ReqPublishEmptyTruck
import com.zalravo.user.emptytruck.model.req.ReqQueryEmptyTruckList
import com.zalravo.user.emptytruck.model.resp.EmptyTruckListItemBean
import com.zalravo.user.emptytruck.model.resp.PublishEmptyTruckBean

class EmptyTruckPartModel : BaseViewModel() {

    /**
     *  查询空车列表
     */
    fun queryEmptyTruckList(req: ReqQueryEmptyTruckList) {
        // Unlike the other calls, this one uses the execute overload without the leading boolean,
        // so it does not share their first argument.
        execute(req, object : IResult<BaseRsp<PageList<EmptyTruckListItemBean>>> {
            override fun onSuccess(resp: BaseRsp<PageList<EmptyTruckListItemBean>>) {
                if (resp.success()) {
                    setValue("queryEmptyTruckListSuccess", resp.data)
                } else {
                    // On a non-success response the message is read from the data payload, which
                    // may itself be null, so the toast can receive null.
                    showToast(resp.data?.resultMsg)
                    setValue("queryEmptyTruckListFailed")
                }
            }

            override fun onFail(exception: HandleException) {
                showToast(exception.msg)
                setValue("queryEmptyTruckListFailed")
            }
        })
    }

    /**
     * 发布空车
     */
    fun publishEmptyTruck(req: ReqPublishEmptyTruck) {
        execute(true, req, object : IResult<BaseRsp<PublishEmptyTruckBean>> {
            override fun onSuccess(resp: BaseRsp<PublishEmptyTruckBean>) {
                if (resp.success()) {
                    setValue("publishEmptyTruckSuccess", resp.data)
                } else {
                    showToast(resp.data?.resultMsg)
                    setValue("publishEmptyTruckFailed")
                }
            }

            override fun onFail(exception: HandleException) {
                showToast(exception.msg)
                setValue("publishEmptyTruckFailed")
            }
        })
    }

    /**
     * 查询车牌
     */
    fun queryTruckNumList(req: ReqQueryVehicle, time: Int?) {
        execute(true, req, object : IResult<BaseRsp<EVehiclePageList<EVehicle>>> {
            override fun onSuccess(resp: BaseRsp<EVehiclePageList<EVehicle>>) {
                if (resp.success()) {
                    // The caller's time selects the key: time 1 posts to
                    // queryTruckNumListSuccessV1, while null or any other value (say 2) posts to
                    // queryTruckNumListSuccess. A caller can therefore keep two lookups on
                    // separate observers.
                    if (time != null && time == 1) {
                        setValue("queryTruckNumListSuccessV1", resp.data)
                    } else {
                        setValue("queryTruckNumListSuccess", resp.data)
                    }
                } else {
                    // No key is posted here or in onFail, so observers of either success key get
                    // nothing on failure.
                    showToast(resp.data?.resultMsg)
                }
            }

            override fun onFail(exception: HandleException) {
                showToast(exception.msg)
            }
        })
    }

    /**
     * 编辑空车  空车信息详情和设置
     */
    fun queryInitDetailAndSetData(req: ReqPublishEmptyDetail) {
        execute(true, req, object : IResult<BaseRsp<PublishEmptyDetailBeanV1>> {
            override fun onSuccess(resp: BaseRsp<PublishEmptyDetailBeanV1>) {
                if (resp.success()) {
                    // Only the nested listing is posted, not the wrapper. Observers of this key
                    // receive a PublishEmptyDetailBean or null.
                    setValue("queryInitDetailAndSetData", resp.data?.emptyVehicleInfo)
                } else {
                    showToast(resp.data?.resultMsg)
                }
            }

            override fun onFail(exception: HandleException) {
                showToast(exception.msg)
                // Transport failure posts the same key with no data argument, so observers of this
                // key must cope with an absent payload. A non-success response posts nothing at
                // all.
                setValue("queryInitDetailAndSetData")
            }
        })
    }

    /**
     * 空车取消发布
     */
    fun cancelListFlag(req: ReqCancelListFlag) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            // The response is declared nullable here. A null response fails the success check and
            // falls to the toast branch with a null message.
            override fun onSuccess(resp: BaseRsp<ResultData>?) {
                if (resp?.success() == true) {
                    // The value is posted before the fixed success toast is shown.
                    setValue("onCancelSuccess", resp.data)
                    showToast("取消发布成功")
                } else {
                    showToast(resp?.data?.resultMsg)
                }
            }

            override fun onFail(exception: HandleException) {
                showToast(exception.msg)
            }
        })
    }


}
