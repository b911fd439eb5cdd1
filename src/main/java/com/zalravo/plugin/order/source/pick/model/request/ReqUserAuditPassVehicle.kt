/*
 * Fetches the user's audit-passed vehicle and prefers a value cached under sse_UserPassedVehicle
 * in UILifecycleCache over a network call.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.calvidor.lib.utils.cache.UILifecycleCache
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.sse.model.RspUserAuditPassVehicle

class ReqUserAuditPassVehicle() :
    BaseNewRequest<BaseRsp<RspUserAuditPassVehicle>>("mms-app/vehicle/queryUserAuditPassVehicle") {

    override fun sendRequest(): BaseRsp<RspUserAuditPassVehicle> {
        // Answer from the cached SSE push when available, otherwise query the server
        val cache = UILifecycleCache.get<RspUserAuditPassVehicle?>("sse_UserPassedVehicle")
        // On a cache hit a response is built locally with code "200", so callers handle it like a
        // successful server reply; a null entry falls through to the real request.
        if (cache != null) {
            val rsp = BaseRsp<RspUserAuditPassVehicle>()
            rsp.data = cache
            rsp.code = "200"
            return rsp
        }
        return super.sendRequest()
    }
}
