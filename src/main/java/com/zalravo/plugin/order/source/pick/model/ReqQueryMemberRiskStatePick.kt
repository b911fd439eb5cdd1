/*
 * Queries a member's risk state for a scene. The server is contacted only for senior carriers or
 * senior bosses; any other user gets a locally built success response.
 */
package com.zalravo.plugin.order.source.pick.model

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//查询会员风险状态
class ReqQueryMemberRiskStatePick(var queryScene: String) : BaseNewRequest<BaseRsp<RspQueryMemberRiskStatePick>>("mms-app/member/queryMemberRiskState") {

    /**
     * 仅高级承运人/高级车老板请求接口，其他情况直接返回成功
     */
    override fun sendRequest(): BaseRsp<RspQueryMemberRiskStatePick> {
        val login = CommServer.getUserServer().login
        // With no login, no relation, or neither senior flag, a BaseRsp with code "200" and no
        // data is returned.
        if(null == login || null == login.relation || (!login.relation.isSeniorCarrier && !login.relation.isSeniorBoss)){
            val rsp = BaseRsp<RspQueryMemberRiskStatePick>()
            rsp.code = "200"
            return rsp
        }
        return super.sendRequest()
    }

    override fun cacheResponse(rsp: BaseRsp<RspQueryMemberRiskStatePick>?) {
        super.cacheResponse(rsp)
    }
}
