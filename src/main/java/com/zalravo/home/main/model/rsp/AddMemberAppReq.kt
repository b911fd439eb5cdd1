/*
 * Request to the addMemberApp endpoint, answered by AddMemberAppResp. buildParam always overwrites
 * userId with the logged-in user's id, so any constructor value is discarded.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class AddMemberAppReq(
        var memberType: String = "",
        var userId: String = "") : BaseNewRequest<BaseRsp<AddMemberAppResp>>("mms-app/platform/party/addMemberApp") {

    override fun buildParam(): Any {
        this.userId = CommServer.getUserServer().getLogin().userId
        return super.buildParam()
    }
}
