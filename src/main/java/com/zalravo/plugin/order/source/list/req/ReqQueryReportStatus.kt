package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询手机号绑定关系审核状态
 */
data class ReqQueryReportStatus(
    var phoneNumber: String? = ""
) : BaseNewRequest<BaseRsp<RspQueryReportStatus>>("wo-app/privateNumber/queryReportStatus")
