/*
 * Settles a JS promise with the outcome of a switch-logistics request, resolving with the login
 * data as JSON.
 */
package com.zalravo.pluginreact.rnextension

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.JsonUtil

internal class SwitchUserLogisticsCallback(private val promise: com.facebook.react.bridge.Promise?) :
    IResult<BaseRsp<ELogin>> {

    override fun onSuccess(t: BaseRsp<ELogin>?) {
        if (promise != null) {
            promise?.resolve(t?.data?.let {
                JsonUtil.toJson(it)
            })
        }

    }

    override fun onFail(e: HandleException?) {
        // Falls back to a fixed English message when the exception or its msg is null.
        promise?.reject("SWITCH_USER_LOGISTICS_FAIL", e?.msg ?: "switch user logistics failed")
    }
}
