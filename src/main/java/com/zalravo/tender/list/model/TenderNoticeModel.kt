/*
 * Fetches the notice list for one noticeCode, without paging, and publishes it under
 * "onQuerySuccess". An unsuccessful response or a failed request publishes null instead, so
 * observers must treat null as "nothing to show".
 */
package com.zalravo.tender.list.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.tender.list.req.ReqTenderNotice
import com.zalravo.tender.list.req.RspTenderNoticeList

class TenderNoticeModel : BaseViewModel() {

    fun queryList(noticeCode : String?) {
        execute(ReqTenderNotice().apply {
            // A null noticeCode is set on the request unchanged.
            this.noticeCode = noticeCode
        }, object : IResult<BaseRsp<RspTenderNoticeList>> {
            override fun onSuccess(rsp: BaseRsp<RspTenderNoticeList>) {
                if (rsp.success()) {
                    setValue("onQuerySuccess", rsp.data)
                } else {
                    setValue("onQuerySuccess", null)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onQuerySuccess", null)
            }
        })
    }
}
