/*
 * Extends WaybillCyrModel with a check of whether an order's carrier may be changed. The request
 * uses the waybill's orderId, which is null when waybill is null. Only a successful response whose
 * resultCode is "0000" publishes onCheckOrderCarrierCanChangeSuccess, carrying the waybill, the
 * consignor limit flag and the caller's type unchanged. Every other outcome ends in a dialog or a
 * toast.
 */
package com.zalravo.plugin.order.waybill.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.changecarrier.req.ReqCheckOrderCarrierCanChange
import com.zalravo.plugin.order.changecarrier.req.RspCheckOrderCarrierCanChange
import com.zalravo.plugin.order.waybill.entity.EWaybill

/**
 *  检查能够修改承运人
 */
fun WaybillCyrModel.checkOrderCarrierCanChange(waybill: EWaybill?, type: String) {
    execute(true, ReqCheckOrderCarrierCanChange(waybill?.orderId),
        object : IResult<BaseRsp<RspCheckOrderCarrierCanChange?>> {
            override fun onSuccess(t: BaseRsp<RspCheckOrderCarrierCanChange?>) {
                if (t.success()) {
                    if ("0000" == t.data?.resultCode) {
                        setValue(
                            "onCheckOrderCarrierCanChangeSuccess", waybill,
                            t.data?.isConsignorLimitFlag,
                            type
                        )
                    } else {
                        // A refusal shows a notice with only an OK button, and falls back to a
                        // fixed text when resultMsg is null.
                        DialogBuilder()
                            .setMessage(if (t.data?.resultMsg == null) "该货主不允许变更" else t.data?.resultMsg)
                            .setTitle("提示")
                            .setHideCancel(true)
                            .setOKText("我知道了")
                            .run { showDialog(this) }
                    }
                } else {
                    // Empty or null messages fall back to fixed texts here and in onFail.
                    showDialogToast(
                        if (TextUtils.isEmpty(t.msg)) "检查失败" else t.msg
                    )
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(
                    if (TextUtils.isEmpty(e.msg)) "网络异常" else e.msg
                )
            }

        })
}
