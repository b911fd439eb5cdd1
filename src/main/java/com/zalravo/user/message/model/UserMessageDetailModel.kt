/*
 * View model for the message detail screen, and each method sends one request and reports back
 * through keyed setValue events. The notice request also has a follow-up: after a detail loads, a
 * read-mark request is sent unless the detail is already read.
 */
package com.zalravo.user.message.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleDetails
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.message.model.req.ReqDispatchShareOrderPageview
import com.zalravo.user.message.model.req.ReadTipsInfo
import com.zalravo.user.message.model.req.ReqReadTipsInfo
import com.zalravo.user.message.model.req.ReqToTipsDetail
import com.zalravo.user.message.model.rsp.RspTipsDetail

class UserMessageDetailModel : BaseViewModel() {

    //请求通知详情
    fun toTipsDetail(messageId: String) {
        execute(true, ReqToTipsDetail(messageId), IResultSuccess<BaseRsp<RspTipsDetail>> {
            if (it.success()) {
                // The detail is posted before the read-mark request, so observers see the notice
                // even if marking it read fails.
                setValue("onToTipsDetailSuccess", it.data)
                it.data?.let { tipsDetail ->
                    var validateString = messageId
                    // TextUtils.equals treats null as unequal, so a missing readType also triggers
                    // the read-mark request.
                    if (!TextUtils.equals("1", tipsDetail.readType)) {
                        // Sent without the loading flag, after the detail has already been posted.
                        execute(ReqReadTipsInfo(validateString), IResultSuccessNoFail<BaseRsp<ReadTipsInfo>> {
                            if (it.success()) {
                                setValue("onReadTipsInfoSuccess", it.data)
                            }
                        })
                    }
                }
            } else {
                showDialogToast(it.msg)
            }
        })
    }

    fun queryVehicleDetail(vehicleId: String) {
        val req = ReqVehicleDetails()
        req.vehicleId = vehicleId
        execute(true, req, object : IResult<BaseRsp<VehicleDetailsBean>> {
            override fun onSuccess(baseRsp: BaseRsp<VehicleDetailsBean>) {
                // Both a failed response and a transport failure end in a toast, and nothing is
                // posted under "onVehicleDetail" in either case.
                if (baseRsp.success()) {
                    setValue("onVehicleDetail", baseRsp.data)
                } else {
                    showToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }
        })
    }

    fun dispatchShareOrderPageview(orderId: String) {
        // Sent with no callback, so its outcome is never reported to the screen.
        execute(ReqDispatchShareOrderPageview(orderId))
    }

}
