/*
 * Loads the province and city tree used for choosing a repair-station area, then hides loading. It
 * publishes the tree under "onCityInfoSuccess" or shows the server message.
 */
package com.zalravo.plugin.driver.maintenance.modle

import android.text.TextUtils
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.plugin.driver.maintenance.req.ReqMaintenanceSelelctArea

class MaintenanceSelectAreaModel : BaseViewModel() {

    fun getCityInfo() {
        execute(true,ReqMaintenanceSelelctArea(), IResultSuccess{
            hideLoading()
            // Success means code equals the literal "200", because this reply is a
            // MaintenancePageList with its own code field.
            if (TextUtils.equals(it.code, "200")) {
                setValue("onCityInfoSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        })
    }

}
