/*
 * Loads one repair station's detail. It then hides loading and either publishes the data under
 * "onSuccess" or shows the server's msg in a dialog toast.
 */
package com.zalravo.plugin.driver.maintenance.modle

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.plugin.driver.maintenance.req.ReqMaintenanceHomeDetail

/**
 * 维保详情
 */
class MaintenanceHomeDetailModle : BaseViewModel() {

    fun queryDetail(req: ReqMaintenanceHomeDetail) {
        execute(true,req, IResultSuccess{
            hideLoading()
            if (it.success()) {
                setValue("onSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        })
    }


}
