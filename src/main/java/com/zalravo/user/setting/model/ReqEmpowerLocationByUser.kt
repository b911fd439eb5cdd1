/*
 * Request that changes location permission for the logged-in user, sending the chosen
 * empowerStatus with the user's identity.
 */
package com.zalravo.user.setting.model

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 角色权限修改
 */

class ReqEmpowerLocationByUser(
    var userId: String? = null,
    var userName: String? = null,
    var userMobile: String? = null,
    var empowerStatus: String? = null,
): BaseNewRequest<BaseRsp<ResultData>>("/oms-app/carrier/location/empowerLocationByUser"){

    /**
     * Overwrites any caller-set userId, userName and userMobile with the current login before the
     * base builds parameters.
     */
    override fun buildParam(): Any {
        val login = CommServer.getUserServer().getLogin()
        userId = login.getUserId()
        userName = login.getUserName()
        userMobile = login.mobile
        return super.buildParam()
    }
}
