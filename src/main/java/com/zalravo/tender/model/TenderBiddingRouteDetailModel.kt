/*
 * Fetches one bidding route's detail through execute and reports back through keyed setValue. A
 * successful response posts its data under onTenderRouteListSuccess, and anything else shows a
 * toast.
 */
package com.zalravo.tender.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.tender.req.TenderBiddingRouteDetailReq
import com.zalravo.tender.req.TenderBiddingRouteDetailRes

class TenderBiddingRouteDetailModel  : BaseViewModel(){

    fun queryNoticeBiddingDetail(req: TenderBiddingRouteDetailReq) {
        execute(req, object : IResult<BaseRsp<TenderBiddingRouteDetailRes>> {
            override fun onSuccess(result: BaseRsp<TenderBiddingRouteDetailRes>) {
                if (result.success()) {
                    setValue("onTenderRouteListSuccess", result.data)
                } else {
                    showDialogToast(result.msg)
                }
            }

            // Request failures only show a toast, and no failure key is posted. If e is null, the
            // toast gets a null message.
            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
            }
        })
    }
}
