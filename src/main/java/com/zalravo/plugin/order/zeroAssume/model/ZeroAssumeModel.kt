/*
 * Loads carpooling lists and child waybills, checks merge and carrier-change rules, and reports
 * results for a carpooling view. Each public method builds a request, passes it to the inherited
 * execute with an IResult callback, and sends the outcome to setValue under a string key that
 * observers match on. Most methods hand the payload on a successful response; otherwise they show
 * the message in a dialog toast and send null, so observers must handle null.
 * getOrderCarpoolingChildList instead hands its data to a caller-supplied lambda, and
 * queryMergeByOrderId may wait for a confirmation dialog before reporting.
 */
package com.zalravo.plugin.order.zeroAssume.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.changecarrier.req.ReqCheckOrderCarrierCanChange
import com.zalravo.plugin.order.changecarrier.req.RspCheckOrderCarrierCanChange
import com.zalravo.plugin.order.waybill.entity.EWaybill
import com.zalravo.plugin.order.waybill.model.request.ReqWaybillPage
import com.zalravo.plugin.order.zeroAssume.model.request.ReqMergeByOrderId
import com.zalravo.plugin.order.zeroAssume.model.request.ReqQueryOrderCarpoolingListCorner
import com.zalravo.plugin.order.zeroAssume.model.request.ReqSearchOrderCarpoolingChildOrderList
import com.zalravo.plugin.order.zeroAssume.model.request.ReqZeroAssumeChildList
import com.zalravo.plugin.order.zeroAssume.model.request.ReqZeroAssumeList
import com.zalravo.plugin.order.zeroAssume.model.request.RspMergeByOrderId
import com.zalravo.plugin.order.zeroAssume.model.request.RspOrderCarpoolingListCorner
import com.zalravo.plugin.order.zeroAssume.model.request.RspZeroAssumeList

class ZeroAssumeModel : BaseViewModel() {

    fun searchOrderCarpoolingChildOrderList(
        req: ReqSearchOrderCarpoolingChildOrderList
    ) {
        execute(req, object : IResult<BaseRsp<PageList<EWaybill>>> {
            override fun onSuccess(result: BaseRsp<PageList<EWaybill>>) {
                if (result.success()) {
                    // The page data is sent under the same key as the method name; the failure
                    // branches below send null under that key, so an observer can always clear a
                    // loading state.
                    setValue(
                        "searchOrderCarpoolingChildOrderList",
                        result.data
                    )
                } else {
                    showDialogToast(result.msg)
                    setValue("searchOrderCarpoolingChildOrderList", null)
                }
            }

            override fun onFail(error: HandleException) {
                showDialogToast(error.msg)
                setValue("searchOrderCarpoolingChildOrderList", null)
            }

        })
    }

    fun getOrderCarpoolingList(
        nowPage: Int,
        queryType: String = ""
    ) {
        // queryType is passed by name so that ReqZeroAssumeList can fill its other arguments with
        // their defaults.
        execute(ReqZeroAssumeList(nowPage, queryType = queryType), object : IResult<BaseRsp<PageList<RspZeroAssumeList>>> {
            override fun onSuccess(result: BaseRsp<PageList<RspZeroAssumeList>>) {
                if (result.success()) {
                    setValue("getOrderCarpoolingList", result.data)
                } else {
                    showDialogToast(result.msg)
                    setValue("getOrderCarpoolingList", null)
                }
            }

            override fun onFail(error: HandleException) {
                showDialogToast(error.msg)
                setValue("getOrderCarpoolingList", null)
            }

        })
    }

    fun getOrderCarpoolingChildList(orderCarpoolingId: String?, queryType: String, block: (PageList<EWaybill>) -> Unit) {
        // A successful result goes straight to block and not through setValue. A non-success
        // response only shows a toast and calls neither block nor setValue, so the caller gets no
        // signal in that case.
        execute(false, ReqZeroAssumeChildList(orderCarpoolingId, queryType), object : IResult<BaseRsp<PageList<EWaybill>>> {
            override fun onSuccess(result: BaseRsp<PageList<EWaybill>>) {
                if (result.success()) {
                    block(result.data)
                } else {
                    showDialogToast(result.msg)
                }
            }

            override fun onFail(error: HandleException) {
                showDialogToast(error.msg)
                // This key is the one queryPageWaybill uses for its list, so an observer of that
                // list also receives this null.
                setValue("getOrderCarpoolingChildList", null)
            }

        })
    }

    fun queryPageWaybill(req: ReqWaybillPage) {
        // Overwrites any path already set on the caller's request object, so every call here goes
        // to this endpoint whatever path the caller chose.
        req.path = "oms-app/display/serniorCarrierOrderList"
        execute(false, req, object : IResult<BaseRsp<PageList<EWaybill>>> {
            override fun onSuccess(result: BaseRsp<PageList<EWaybill>>) {
                if (result.success()) {
                    // The result shares its key with getOrderCarpoolingChildList's failure, so one
                    // observer handles both.
                    setValue("getOrderCarpoolingChildList", result.data)
                } else {
                    showDialogToast(result.msg)
                    setValue("getOrderCarpoolingChildList", null)
                }
            }

            override fun onFail(error: HandleException) {
                showDialogToast(error.msg)
                setValue("getOrderCarpoolingChildList", null)
            }

        })
    }

    fun queryMergeByOrderId(waybill: EWaybill?, processFlag: String?) {
        // A null waybill still sends a request, with null orderId and orderCarpoolingId.
        execute(true, ReqMergeByOrderId(waybill?.orderId, processFlag, waybill?.orderCarpoolingId), object : IResult<BaseRsp<RspMergeByOrderId>> {
            override fun onSuccess(result: BaseRsp<RspMergeByOrderId>) {
                if (result.success()) {
                    // The dialog appears only when both flags are "1". TextUtils.equals treats a
                    // null field as not equal to "1". For example, firstFlag "1" with processFlag
                    // "0" skips the dialog and goes to the shipment branch.
                    if (TextUtils.equals("1", result.data?.firstFlag) && TextUtils.equals("1", processFlag)) {
                        val builder = DialogBuilder()
                        builder.setTitle("提示")
                        builder.setMessage("运单确认卸货后将无法拼入其他配货运单，请确认已摘取所有承运运单")
                        builder.setCancelTextListener("返回") { di, _ -> di.dismiss() }
                        // The merge result is sent only after the user confirms; choosing the
                        // cancel button just closes the dialog and sends nothing.
                        builder.setOKTextListener("确认卸货") { di, _ ->
                            di.dismiss()
                            // The Boolean is true only when contMoreFlag is exactly "1"; the
                            // waybill goes along so the observer knows which row started the
                            // check.
                            setValue("onQueyMergeBill", TextUtils.equals("1", result.data?.contMoreFlag), waybill)
                        }
                        showDialog(builder)
                    } else {
                        // With processFlag "1" and no first-time prompt, the same bill event is
                        // sent at once, with no dialog.
                        if (TextUtils.equals("1", processFlag)) {
                            setValue("onQueyMergeBill", TextUtils.equals("1", result.data?.contMoreFlag), waybill)
                        } else {
                            setValue("onQueyMergeShipment", TextUtils.equals("1", result.data?.contMoreFlag), waybill)
                        }
                    }
                } else {
                    showDialogToast(result.msg)
                }
            }

            override fun onFail(error: HandleException) {
                showDialogToast(error.msg)
            }

        })
    }

    fun queryOrderCarpoolingListCorner(queryType: String?) {
        execute(ReqQueryOrderCarpoolingListCorner(queryType), object : IResult<BaseRsp<RspOrderCarpoolingListCorner>> {
            override fun onSuccess(result: BaseRsp<RspOrderCarpoolingListCorner>) {
                if (result.success()) {
                    // The count is sent only on success. A non-success response shows nothing and
                    // sends nothing, and a null data field sends null.
                    setValue("countNum", result.data?.orderCarpoolingTransportCount)
                }
            }

            override fun onFail(error: HandleException) {
                // Uses showToast rather than showDialogToast, unlike the other failure handlers
                // here.
                showToast(error.msg)
            }

        })
    }

    fun checkOrderCarrierCanChange(orderId: String?) {
        execute(true, ReqCheckOrderCarrierCanChange(orderId), object : IResult<BaseRsp<RspCheckOrderCarrierCanChange>> {
            override fun onSuccess(result: BaseRsp<RspCheckOrderCarrierCanChange>) {
                if (result.success()) {
                    // Only the result code "0000" counts as allowed. Any other code, including a
                    // null data field, opens the notice dialog instead.
                    if ("0000" == result.data?.resultCode) {
                        // Sends both the order id and the consignor-limit flag, so the observer
                        // can go on without keeping the id itself.
                        setValue("onCheckOrderCarrierCanChangeSuccess", orderId, result.data?.isConsignorLimitFlag)
                    } else {
                        // The server's resultMsg is preferred, with fixed text as the fallback.
                        // The cancel button is hidden, so the dialog can only be acknowledged.
                        showDialog(DialogBuilder().setMessage(result.data?.resultMsg ?: "该货主不允许变更").setTitle("提示").setHideCancel(true).setOKText("我知道了"))
                    }
                } else {
                    // The Elvis fallbacks here and below make sure the toast always has text even
                    // when the message is null.
                    showDialogToast(result.msg ?: "检查失败")
                }
            }

            override fun onFail(error: HandleException) {
                showDialogToast(error.msg ?: "网络异常")
            }

        })
    }
}
