/*
 * Requests one page of tender rows for a page number and tab type and publishes the outcome under
 * "onQuerySuccess", which TenderHomeFragment receives in its method of that name. An unsuccessful
 * response and a failed request both publish null, so one observer method handles every outcome.
 */
package com.zalravo.tender.list.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.tender.list.req.ReqTenderHome
import com.zalravo.tender.list.req.RspTenderHome

class TenderHomeModel : BaseViewModel() {

    fun queryList(nowPage : Int, type : Int) {
        execute(ReqTenderHome().apply {
            this.nowPage = nowPage
            this.type = type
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
