/*
 * Loads the city list from the shared cache server and posts it under "queryCityListSuccess". A
 * failure shows a dialog toast with the error message and posts no key.
 */
package com.zalravo.plugin.driver.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity

class DeliverChooseAreaModel : BaseViewModel() {
    fun queryCityList() {
        putDisposable(CommServer.getCacheServer().getCity(object : IResult<List<ECity>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

            // The list is posted as received, so an empty list still counts as success.
            override fun onSuccess(cities: List<ECity>) {
                setValue("queryCityListSuccess", cities)
            }

        }))
    }
}
