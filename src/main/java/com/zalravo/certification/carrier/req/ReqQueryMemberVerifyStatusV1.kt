/*
 * Declares a request with no parameters for the member verification status, typed to expect a
 * BaseRsp of RspQueryMemberVerifyStatusV1.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryMemberVerifyStatusV1 : BaseNewRequest<BaseRsp<RspQueryMemberVerifyStatusV1>>("mms-app/mms/upgrade/queryMemberVerifyStatus") {

    /**
     * Both overrides only delegate to BaseNewRequest, so any Exception thrown by the superclass
     * sendRequest reaches the caller unchanged.
     */
    @Throws(Exception::class)
    override fun sendRequest(): BaseRsp<RspQueryMemberVerifyStatusV1> {
        return super.sendRequest()
    }

    override fun cacheResponse(data: BaseRsp<RspQueryMemberVerifyStatusV1>?) {
        super.cacheResponse(data)
    }
}
