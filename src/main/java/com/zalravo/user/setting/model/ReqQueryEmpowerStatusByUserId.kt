/*
 * Request that looks up the logged-in user's permission status; the userId field is filled
 * automatically.
 */
package com.zalravo.user.setting.model

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 角色权限查询
 */

class ReqQueryEmpowerStatusByUserId(
    var userId: String? = null,
): BaseNewRequest<BaseRsp<RspQueryEmpowerStatusByUserId>>("/oms-app/carrier/location/queryEmpowerStatusByUserId"){

    /**
     * Replaces any caller-set userId with the current login's id before the base builds
     * parameters.
     */
    override fun buildParam(): Any {
        userId = CommServer.getUserServer().getLogin().getUserId()
        return super.buildParam()
    }
}
