package com.zalravo.tracking.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.tracking.bean.WayBillTracking
import com.zalravo.tracking.req.ReqTransBackUpTrack
import com.zalravo.tracking.req.ReqTransTrack

/**
 * 运单在途跟踪：原始轨迹与备用轨迹
 */
class TransportModel : BaseViewModel() {

    /**
     * Success publishes rsp.data, which may be null, under "queryWaybillTrackSuccess". A failed
     * response shows its message instead.
     */
    fun queryWaybillTracking(orderId: String?, isCheckBackUpLocation: String?) {
        execute(true, ReqTransTrack(orderId, isCheckBackUpLocation), object : IResult<BaseRsp<WayBillTracking>> {
            override fun onSuccess(rsp: BaseRsp<WayBillTracking>) {
                if (rsp.success()) {
                    setValue("queryWaybillTrackSuccess", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Same flow as queryWaybillTracking, but under its own key "queryWaybillTrackSuccessV1", so
     * observers can tell the backup track from the original.
     */
    fun transBackUpTrack(orderId: String?, isCheckBackUpLocation: String?) {
        execute(true, ReqTransBackUpTrack(orderId, isCheckBackUpLocation), object : IResult<BaseRsp<WayBillTracking>> {
            override fun onSuccess(rsp: BaseRsp<WayBillTracking>) {
                if (rsp.success()) {
                    setValue("queryWaybillTrackSuccessV1", rsp.data)
                } else {
                    showDialogToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }
}
