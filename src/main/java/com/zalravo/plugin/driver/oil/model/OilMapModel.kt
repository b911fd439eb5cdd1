/*
 * Sends an oil map query and posts the returned page under "onSuccess". A non-success response or
 * a failed call posts "onError" instead.
 */
package com.zalravo.plugin.driver.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.oil.entity.RspOilMap
import com.zalravo.plugin.driver.oil.model.request.ReqOilMap

class OilMapModel : BaseViewModel() {

    fun queryList(req: ReqOilMap) {
        execute(true, req, object : IResult<BaseRsp<PageList<RspOilMap>>> {
            override fun onSuccess(t: BaseRsp<PageList<RspOilMap>>) {
                // hideLoading is called on every path, success or failure, before the result key
                // is set.
                hideLoading()
                if (t.success()) {
                    setValue("onSuccess", t.data)
                } else {
                    setValue("onError")
                }
            }

            override fun onFail(e: HandleException) {
                hideLoading()
                setValue("onError")
            }
        })
    }
}
