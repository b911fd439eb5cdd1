/*
 * Fetches a user's volunteer detail with a GET request.
 */
package com.zalravo.user.volunteer.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqVolunteerDetail (
        var userId: String,
    ): BaseNewRequest<BaseRsp<RspVolunteerDetail>>("emergency-logistics-app/app/volunteer/detail") {
    init {
        method = "GET"
    }
    override fun buildParam(): Any {
        // The parameter is a raw query string, so userId 42 gives "userId=42" with no encoding
        // done here.
        return "userId=$userId"
    }
}
