/*
 * Request for the mms-app/tips/batchDelete path; buildParam copies the logged-in user's id into
 * userId before delegating to the base class.
 */
package com.zalravo.user.message.model.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqBatchDelete(
    var operateType: String,
    var informIds: String,
    var userId: String = "" // 当前登录用户id
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/tips/batchDelete") {
    override fun buildParam(): Any {
        // Without a login, userId keeps its constructor value, empty by default.
        CommServer.getUserServer().login?.let {
            userId = it.userId
        }
        return super.buildParam()
    }
}
