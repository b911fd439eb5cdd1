/*
 * Calls the member checkUserIsFreeze endpoint, expecting a CheckUserIsFreeze inside BaseRsp.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.source.bean.entity.CheckUserIsFreeze

class ReqCheckUserIsFreeze : BaseNewRequest<BaseRsp<CheckUserIsFreeze>>("mms-app/member/checkUserIsFreeze") {

    /**
     * Supplies an empty string as the request parameter.
     */
    override fun buildParam(): Any {
        return ""
    }

}
