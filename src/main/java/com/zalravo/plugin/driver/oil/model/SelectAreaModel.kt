/*
 * Loads the city list from the shared cache server and posts it under onCityInfoSuccess,
 * registering the subscription through putDisposable.
 */
package com.zalravo.plugin.driver.oil.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity

class SelectAreaModel : BaseViewModel() {

    fun getCityInfo() {
        putDisposable(CommServer.getCacheServer().getCity(object : IResult<List<ECity>> {
            override fun onSuccess(eCities: List<ECity>) {
                setValue("onCityInfoSuccess", eCities)
            }

            // Failures are ignored and post nothing.
            override fun onFail(e: HandleException) {
            }
        }))
    }

}
