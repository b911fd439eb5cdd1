/*
 * Submits a new oil station request. A successful response posts "onAddSuccess", and any other
 * response shows a dialog toast with the server message.
 */
package com.zalravo.plugin.driver.oil.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.plugin.driver.oil.model.request.ReqAddOilStation

/**
 * 加油站
 */
class OilAddModel : BaseViewModel() {
    fun addOilStation(reqAddOilStation: ReqAddOilStation) {
        execute(false, reqAddOilStation) { rsp ->
            hideLoading()
            if (rsp.success()) {
                setValue("onAddSuccess")
            } else {
                showDialogToast(rsp.msg)
            }
        }

    }
}
