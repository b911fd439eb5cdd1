/*
 * Request for the app components at this endpoint, with the user type taken from the current login
 * just before parameters are built.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 功能描述: 根据角色获取App应用下的组件
 * 类名: ReqAppComponent
 */
class ReqAppComponent(
    var compPosition: Int = 3,
    var userType: String? = "",
    var compCode: String = "1",
    var appType: String? = null
) : BaseNewRequest<BaseRsp<PageList<AppMenuItem>>>("ims-app/appComponent/queryList") {

    override fun buildParam(): Any {
        val userServer = CommServer.getUserServer()
        // With no user server or login this sets userType to null, replacing its empty-string
        // default.
        userType = userServer?.login?.userType

        return super.buildParam()
    }
}
