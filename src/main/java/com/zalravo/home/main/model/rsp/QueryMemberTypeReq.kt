/*
 * Request to the queryMemberType endpoint, answered by QueryMemberTypeResp. buildParam copies the
 * user id from the current login when a login exists. Otherwise it sends the constructor value,
 * which is empty by default.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class QueryMemberTypeReq(
        var userId: String = "") : BaseNewRequest<BaseRsp<QueryMemberTypeResp>>("mms-app/platform/party/queryMemberType") {

    override fun buildParam(): Any {
        val login = CommServer.getUserServer()?.getLogin()
        if (login != null) {
            this.userId = login.userId
        }
        return super.buildParam()
    }
}
