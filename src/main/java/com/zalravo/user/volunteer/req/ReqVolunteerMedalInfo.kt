/*
 * Fetches medal information with a GET request that carries no fields of its own.
 */
package com.zalravo.user.volunteer.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqVolunteerMedalInfo : BaseNewRequest<BaseRsp<RspVolunteerMedalInfo>>("emergency-logistics-app/app/volunteer/medalInfo"){
    init {
        method = "GET"
    }

    /**
     * Supplies an empty parameter string in place of the inherited one.
     */
    override fun buildParam(): Any {
        return ""
    }
}
