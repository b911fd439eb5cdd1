/*
 * Requests the member's pending license count. When parameters are built, userId is taken from the
 * logged-in user. When the UI lifecycle cache holds an entry, the reply is built from it instead
 * of going through the base sender.
 */
package com.zalravo.user.model.request

import com.calvidor.lib.utils.cache.UILifecycleCache
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.sse.model.ResQueryLicensePendingNum

class ReqQueryLicensePendingNum(var userId: String? = "") : BaseNewRequest<BaseRsp<ResQueryLicensePendingNum>>(
    "/mms-app/member/queryLicensePendingNum"
) {

    override fun buildParam(): Any {
        // Any userId passed to the constructor is replaced here.
        userId = CommServer.getUserServer().login.userId
        return super.buildParam()
    }

    override fun sendRequest(): BaseRsp<ResQueryLicensePendingNum> {
        // a value pushed over SSE is answered from the cache without a network call
        val extendFormKey = UILifecycleCache.get("sse_LicensePendingNum") as ResQueryLicensePendingNum?
        extendFormKey?.let {
            return BaseRsp<ResQueryLicensePendingNum>().also { rsp ->
                rsp.setData(it)
                // The cached reply gets only its data and the code "200" set here.
                rsp.code = "200"
            }
        }
        // With no cache entry, or a null one, the base class performs the request.
        return super.sendRequest()
    }
}
