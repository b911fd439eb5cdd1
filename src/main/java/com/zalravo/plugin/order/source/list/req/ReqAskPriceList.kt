/*
 * Paged inquiry-list request. When it builds its parameters, it first copies the logged-in user's
 * id and type into its own fields.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

//询价列表
data class ReqAskPriceList(var nowPage:Int,var pageSize:Int, var hidePriorFlag: String? = null): BaseNewRequest<BaseRsp<PageList<RespAskPriceList>>>("oms-app/order/source/queryInquiryOrderSource") {
  var userId :String=""
    var userType :String=""
    override fun buildParam(): Any {
        // With no login, userId and userType keep their current values, which are empty unless set
        // earlier.
        CommServer.getUserServer().login?.let { login ->
            userId = login.userId
            userType = login.userType
        }
        return super.buildParam()
    }
}
