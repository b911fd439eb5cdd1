/*
 * Binds a tenant ID to the logged-in user's account and sends it to the park SaaS base URL.
 */
package com.zalravo.user.info.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 绑定园区账号信息
 */
data class ReqBindYQUser(
    var tenantId: String = "",
    var account: String? = ""
) : BaseNewRequest<BaseRsp<ResultData>>("/park-saas-api/userWeb/bindYQUser") {

    override fun buildParam(): Any {
        // 账号取当前登录用户的手机号
        CommServer.getUserServer().getLogin()?.let {
            // If no user is logged in, account keeps its prior value, which is empty by default.
            account = it.mobile
        }
        return super.buildParam()
    }

    /**
     * The code argument is ignored.
     */
    override fun getUrl(code: String?): String = HttpURLConfig.getParkSassUrl()
}
