/*
 * Request to the party-member type endpoint whose fields are refreshed from the current login just
 * before serialization. Callers do not need to fill them first, because buildParam copies the
 * login values and then defers to the base class.
 */
package com.zalravo.home.main.fragment

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class PartyMemberStateReq(
    var userId: String = "",
    var userType: String? = null,
    var mobile: String? = null,
    var examineType: String? = null

) : BaseNewRequest<BaseRsp<PartyMemberStateResp>>("mms-app/platform/party/choosePartyMemberType") {

    override fun buildParam(): Any {
        val login = CommServer.getUserServer()?.login
        // With no user server or no login, the fields keep whatever values they already held: an
        // empty userId and nulls by default.
        login?.let {
            userId = it.userId
            userType = it.userType
            mobile = it.mobile
            examineType = it.examineType
        }
        return super.buildParam()
    }
}
