/*
 * Requests the collected risk state only when the logged-in user's relation fits the userUpdate
 * flag. Otherwise it returns an empty BaseRsp without calling the base sendRequest.
 */
package com.zalravo.user.volunteer.req

import android.text.TextUtils
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryMemberRiskStateCollect(
    var queryScene: String,
    var userUpdate: String
) : BaseNewRequest<BaseRsp<RspMemberRiskStateCollect>>("mms-app/member/queryMemberRiskStateCollect") {

    override fun sendRequest(): BaseRsp<RspMemberRiskStateCollect> {
        // 仅在当前角色与 userUpdate 匹配时才真正请求，否则返回空结果
        val login = CommServer.getUserServer().login
        if (login != null) {
            val relation = login.relation
            if (relation != null) {
                var isPass = false
                // userUpdate "1" admits carriers or bosses, and any other value, empty included,
                // admits only the senior variants. For example, a user with only isSeniorBoss set
                // and userUpdate "1" gets the empty result.
                if (TextUtils.equals("1", userUpdate)) {
                    if (relation.isCarrier || relation.isBoss) {
                        isPass = true
                    }
                } else {
                    if (relation.isSeniorCarrier || relation.isSeniorBoss) {
                        isPass = true
                    }
                }
                if (isPass) {
                    // 用户满足条件，发送请求
                    return super.sendRequest()
                }
            }
        }
        // Reached when login or relation is null or the role check fails, so callers must not
        // expect data in this response.
        return BaseRsp()
    }

    override fun cacheResponse(data: BaseRsp<RspMemberRiskStateCollect>?) {
        // Adds nothing beyond the base caching.
        super.cacheResponse(data)
    }


}
