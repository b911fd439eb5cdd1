/*
 * Requests one page of carpooling orders. currentPage has no default and must be given, pageSize
 * defaults to ten, and queryType is optional.
 */
package com.zalravo.plugin.order.zeroAssume.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqZeroAssumeList(
        var currentPage: Int,
        var pageSize: Int = 10,
        var queryType: String? = null
) : BaseNewRequest<BaseRsp<PageList<RspZeroAssumeList>>>("oms-app/display/queryOrderCarpoolingList")
