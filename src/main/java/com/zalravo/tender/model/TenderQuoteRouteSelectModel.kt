/*
 * Loads paged quote history for route selection through execute and posts the PageList under
 * onTenderRouteListSuccess on success. A rejected response or a request failure posts onLoadFailed
 * and shows a toast.
 */
package com.zalravo.tender.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.tender.req.TenderQuoteHistoryReq
import com.zalravo.tender.req.TenderQuoteHistoryRes

class TenderQuoteRouteSelectModel : BaseViewModel() {
    /**
     * Same request type and key handling as queryTenderQuoteHistoryList in
     * TenderQuoteHistoryModel, so an observer written for one works with the other.
     */
    fun queryTenderQuoteHistoryList(req: TenderQuoteHistoryReq) {
        execute(req, object : IResult<BaseRsp<PageList<TenderQuoteHistoryRes>>> {
            override fun onSuccess(result: BaseRsp<PageList<TenderQuoteHistoryRes>>) {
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
