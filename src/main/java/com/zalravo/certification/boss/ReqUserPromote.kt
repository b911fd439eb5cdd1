/*
 * Request to the userPromote endpoint path that sends promoteType, which defaults to "10". It is
 * typed to return a BaseRsp wrapping QuserPromote, and both overrides only delegate to the base
 * class.
 */
package com.zalravo.certification.boss

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqUserPromote(
    var promoteType: String? = "10",
) : BaseNewRequest<BaseRsp<QuserPromote>>("/mms-app/platform/authentication/userPromote") {
    override fun sendRequest(): BaseRsp<QuserPromote> {
        return super.sendRequest()
    }

    override fun cacheResponse(data: BaseRsp<QuserPromote>?) {
        super.cacheResponse(data)
    }
}
