/*
 * Builds a request asking the server whether a carrier is risky, with the reply parsed as a plain
 * result.
 */
package com.zalravo.user.carownerlist.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqCheckCarrierIsRisk(
    var carrierId: String? = "",
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/login/checkCarrierIsRisk") {
    /**
     * Setting carrierId before calling super replaces any value given to the constructor by the
     * time the base class builds parameters.
     */
    override fun buildParam(): Any {
        // Always check the currently logged-in user
        carrierId = CommServer.getUserServer().login.userId
        return super.buildParam()
    }
}
