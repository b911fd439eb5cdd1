/*
 * Fetches quote history in two request shapes through execute, and each method reports to
 * observers through keyed setValue. Both methods treat a rejected response and a request failure
 * alike: they post onLoadFailed and toast the message.
 */
package com.zalravo.tender.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.tender.req.TenderQuoteHistoryReq
import com.zalravo.tender.req.TenderQuoteHistoryReqV1
import com.zalravo.tender.req.TenderQuoteHistoryRes
import com.zalravo.tender.req.TenderQuoteHistoryV1

class TenderQuoteHistoryModel  : BaseViewModel(){

    /**
     * Paged variant: a success posts the PageList under onTenderRouteListSuccess, the same key
     * used by the route search and route select models.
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

    /**
     * Unpaged variant with its own request type. Its success goes out under a separate key,
     * onTenderRouteListSuccessV1, so observers of the paged key never receive a
     * TenderQuoteHistoryV1.
     */
    fun queryTenderQuoteHistoryListV1(req: TenderQuoteHistoryReqV1) {
        execute(req, object : IResult<BaseRsp<TenderQuoteHistoryV1>> {
            override fun onSuccess(result: BaseRsp<TenderQuoteHistoryV1>) {
                if (result.success()) {
                    setValue("onTenderRouteListSuccessV1", result.data)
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
