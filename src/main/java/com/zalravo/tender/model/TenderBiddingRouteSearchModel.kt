/*
 * Loads a paged list of bidding routes through execute and reports to observers through keyed
 * setValue. A successful response posts its TenderPage under onTenderRouteListSuccess. A rejected
 * response and a request failure both post onLoadFailed and show a toast, so a list screen can end
 * its loading state on either path.
 */
package com.zalravo.tender.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.tender.req.TenderBiddingRouteSearchReq
import com.zalravo.tender.req.TenderBiddingRouteSearchRes
import com.zalravo.tender.req.TenderPage

class TenderBiddingRouteSearchModel  : BaseViewModel(){

    fun queryNoticeBiddingRouteSearchList(req: TenderBiddingRouteSearchReq) {
        execute(req, object : IResult<BaseRsp<TenderPage<TenderBiddingRouteSearchRes>>> {
            override fun onSuccess(result: BaseRsp<TenderPage<TenderBiddingRouteSearchRes>>) {
                if (result.success()) {
                    setValue("onTenderRouteListSuccess", result.data)
                } else {
                    setValue("onLoadFailed")
                    showDialogToast(result.msg)
                }
            }

            override fun onFail(e: HandleException?) {
                showDialogToast(e?.msg)
                setValue("onLoadFailed")
            }
        })
    }
}
