/*
 * Backs a paged list of carrier changes, with actions to cancel a change and to check whether an
 * order's carrier may be changed. Each method runs one request through execute with an IResult
 * callback and reports to the view through setValue keys, toasts or dialogs. getNetInfo posts null
 * under "onGetNetInfoSuccess" on both server-reported and transport failure, so the view gets a
 * value on every outcome.
 */
package com.zalravo.plugin.order.changecarrier.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.changecarrier.bean.OrderChangeData
import com.zalravo.plugin.order.changecarrier.req.Req7QueryChangeOrderPage
import com.zalravo.plugin.order.changecarrier.req.ReqCheckOrderCarrierCanChange
import com.zalravo.plugin.order.changecarrier.req.RspCheckOrderCarrierCanChange
import com.zalravo.plugin.order.waybill.model.request.ReqCancelCarrierChange

class OrderChangeCarrierMainOrderChangeModel : BaseViewModel() {

    fun getNetInfo(nowPage: Int) {
        execute(true, Req7QueryChangeOrderPage(nowPage), object : IResult<BaseRsp<PageList<OrderChangeData>>>{
            override fun onSuccess(t: BaseRsp<PageList<OrderChangeData>>) {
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

    fun cancelCarrierChange(orderId: String?, sourceId: String?, consignorUserId: String?) {
        execute(false, ReqCancelCarrierChange(orderId, consignorUserId, sourceId), object : IResult<BaseRsp<ResultData>>{
            override fun onSuccess(rsp: BaseRsp<ResultData>?) {
                // The server message is posted for any delivered response without checking
                // success(). The view therefore receives it whether or not the server accepted the
                // cancellation.
                setValue("onCancelCarrierChange", rsp?.msg)
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }

    fun checkOrderCarrierCanChange(orderId: String?) {
        execute(true, ReqCheckOrderCarrierCanChange(orderId), object : IResult<BaseRsp<RspCheckOrderCarrierCanChange>>{
            override fun onSuccess(t: BaseRsp<RspCheckOrderCarrierCanChange>) {
                if (t.success()) {
                    // Success needs two checks: the envelope's success() and then a resultCode of
                    // "0000" inside data. Only when both pass are the order id and the possibly
                    // null limit flag posted under "onCheckOrderCarrierCanChangeSuccess".
                    if ("0000" == t.data?.resultCode){
                        setValue("onCheckOrderCarrierCanChangeSuccess", orderId, t.data?.isConsignorLimitFlag ?: null)
                    } else {
                        // A rejected check shows a dialog with only a confirm button. Its message
                        // is the server's resultMsg, or a fixed fallback text when that is null.
                        DialogBuilder()
                                .setMessage(t.data?.resultMsg ?: "该货主不允许变更")
                                .setTitle("提示")
                                .setHideCancel(true)
                                .setOKText("我知道了")
                                .also {
                                    showDialog(it)
                                }
                    }
                } else {
                    // The fixed text is used only when the server message is null.
                    showDialogToast(t.msg ?: "检查失败")
                }
            }

            override fun onFail(e: HandleException) {
                // Transport failures also fall back to fixed text when the exception carries no
                // message.
                showDialogToast(e.msg ?: "网络异常")
            }
        })
    }

}
