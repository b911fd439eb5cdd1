/*
 * Runs the map's nearby repair-station query and reports the outcome to observers through setValue
 * keys: "onSuccess" carries the page list, and "onError" carries nothing. Both callbacks call
 * hideLoading before publishing, so the indicator is dismissed whichever way the call ends.
 */
package com.zalravo.plugin.driver.maintenance.modle

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.maintenance.req.ReqMaintenanceMap
import com.zalravo.plugin.driver.maintenance.req.RspMaintenanceMap

class MaintenaceMapModel : BaseViewModel() {

    fun queryList(reqMaintenanceMap: ReqMaintenanceMap) {
        execute(true, reqMaintenanceMap,
                object : IResult<BaseRsp<PageList<RspMaintenanceMap>>> {

                    override fun onFail(e: HandleException) {
                        hideLoading()
                        setValue("onError")
                    }

                    override fun onSuccess(t: BaseRsp<PageList<RspMaintenanceMap>>) {
                        hideLoading()
                        // A reply that arrives but fails success() is reported exactly like a
                        // transport failure, as a bare "onError" with no message.
                        if (t.success()) {
                            setValue("onSuccess", t.data)
                        } else {
                            setValue("onError")
                        }
                    }
                })
    }
}
