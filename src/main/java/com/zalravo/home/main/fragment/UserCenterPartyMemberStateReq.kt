/*
 * Requests the member state from the given path; buildParam overwrites userId and examineType with
 * the logged-in user's values, or empty strings without a login, before the base class builds
 * parameters.
 */
package com.zalravo.home.main.fragment

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class UserCenterPartyMemberStateReq(var userId: String = "",
                                         var examineType: String = "") : BaseNewRequest<BaseRsp<UserCenterPartyMemberStateResp>>("mms-app/platform/party/confirmWhetherPartyMember") {
    override fun buildParam(): Any {
        userId = CommServer.getUserServer().login?.userId ?: ""
        examineType = CommServer.getUserServer().login?.examineType ?: ""
        return super.buildParam()
    }
}
