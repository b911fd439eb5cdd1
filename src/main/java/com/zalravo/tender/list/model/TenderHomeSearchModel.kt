/*
 * Runs the same paged tender query as the home list, adding a noticeName filter taken from
 * searchTxt, which may be null. Results go out under "onQuerySuccess": rsp.data when rsp.success()
 * is true, otherwise null, and also null when the request fails, so a single observer handles
 * every case.
 */
package com.zalravo.tender.list.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.tender.list.req.ReqTenderHome
import com.zalravo.tender.list.req.RspTenderHome

class TenderHomeSearchModel : BaseViewModel() {

    fun queryList(nowPage : Int, type : Int, searchTxt: String?) {
        execute(ReqTenderHome().apply {
            this.nowPage = nowPage
            this.type = type
            this.noticeName = searchTxt
        }, object : IResult<BaseRsp<PageList<RspTenderHome>>> {
            override fun onSuccess(rsp: BaseRsp<PageList<RspTenderHome>>) {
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
