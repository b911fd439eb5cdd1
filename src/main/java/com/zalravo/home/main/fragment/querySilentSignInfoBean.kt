/*
 * Requests the silent signing info; buildParam replaces userId with the logged-in user's id, or an
 * empty string without a login, before the base class builds parameters.
 */
package com.zalravo.home.main.fragment

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class querySilentSignInfoBean(var userId: String = "") : BaseNewRequest<BaseRsp<querySilentSignInfoBeanResp>>("mms-app/member/querySilentSignInfo") {
    override fun buildParam(): Any {
        userId = CommServer.getUserServer().login?.userId ?: ""
        return super.buildParam()
    }
}
