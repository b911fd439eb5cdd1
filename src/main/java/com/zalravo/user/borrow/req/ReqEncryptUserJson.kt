/*
 * Sends the logged-in user's id and mobile number, plus a millisecond timestamp, to the
 * encryptUserJson endpoint. All three fields are overwritten in buildParam just before the base
 * class builds parameters, and become empty strings when nobody is logged in.
 */
package com.zalravo.user.borrow.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqEncryptUserJson(
    var userId: String? = "",
    var mobile: String? = "",
    var timestamp: String? = ""
) : BaseNewRequest<BaseRsp<EncryptUserJson>>("/ams-app/loan/consumer/encryptUserJson") {
    override fun buildParam(): Any {
        val login = CommServer.getUserServer().login
        userId = login?.userId.orEmpty()
        mobile = login?.mobile.orEmpty()
        timestamp = System.currentTimeMillis().toString()
        return super.buildParam()
    }
}
