/*
 * Requests repair stations along a planned route and hides loading afterwards. Success publishes
 * the same page-list type as the around-point map query under "onSuccess", and a server-side
 * failure shows a dialog toast.
 */
package com.zalravo.plugin.driver.maintenance.modle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.plugin.driver.maintenance.req.ReqMaintenancePlanMap

class MaintenancePlanMapModel : BaseViewModel() {

    fun queryList(req: ReqMaintenancePlanMap) {
        execute(true, req,
                IResultSuccess{
                    hideLoading()
                    if (it.success()) {
                        setValue("onSuccess", it.data)
                    } else {
                        showDialogToast(it.msg)
                    }
                })
    }
}
