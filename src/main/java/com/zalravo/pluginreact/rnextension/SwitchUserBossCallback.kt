/*
 * Settles a JS promise with the result of a switch-boss request: success resolves with the
 * response data as JSON, and failure rejects with E_SWITCH_BOSS.
 */
package com.zalravo.pluginreact.rnextension

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.utils.JsonUtil

internal class SwitchUserBossCallback(private val promise: com.facebook.react.bridge.Promise?) :
    IResult<BaseRsp<ELogin>> {

    override fun onSuccess(t: BaseRsp<ELogin>?) {
        if (promise != null) {
            // A null response or null data resolves with null rather than rejecting.
            promise?.resolve(t?.data?.let {
                JsonUtil.toJson(it)
            })
        }
    }

    override fun onFail(e: HandleException?) {
        // 切换失败
        promise?.reject("E_SWITCH_BOSS", e?.msg)
    }
}
