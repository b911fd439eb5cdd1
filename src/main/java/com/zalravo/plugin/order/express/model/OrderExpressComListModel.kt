/*
 * Fetches the list of express companies and publishes it under onGetNetInfoSuccess, publishing
 * null instead when the response is rejected or the request fails, so a listener on that key gets
 * a value for every query whatever the outcome.
 */
package com.zalravo.plugin.order.express.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.express.req.ReqFindExpressCompanysForMobile
import com.zalravo.plugin.order.express.req.RspFindExpressCompanysForMobile

class OrderExpressComListModel : BaseViewModel() {
    fun queryData() {
        execute(ReqFindExpressCompanysForMobile(), object : IResult<BaseRsp<RspFindExpressCompanysForMobile>> {
            override fun onSuccess(t: BaseRsp<RspFindExpressCompanysForMobile>) {
                // Only a successful response passes on companyList, and a null t.data also yields
                // null.
                if (t.success()) {
                    setValue("onGetNetInfoSuccess", t.data?.companyList)
                } else {
                    setValue("onGetNetInfoSuccess", null)
                    showDialogToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onGetNetInfoSuccess", null)
                showDialogToast(e.msg)
            }
        })
    }
}
