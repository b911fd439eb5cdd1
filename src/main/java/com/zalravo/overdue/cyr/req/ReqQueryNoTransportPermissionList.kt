/*
 * Paged request to the mms-app queryNoTransportPermissionList endpoint, answered with a BaseRsp
 * wrapping a PageList of RspQueryNoTransportPermissionListB rows.
 */
package com.zalravo.overdue.cyr.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryNoTransportPermissionList(
    var nowPage: Int = 1,
    var pageSize: Int? = 10
) : BaseNewRequest<BaseRsp<PageList<RspQueryNoTransportPermissionListB>>>("mms-app/vehicle/queryNoTransportPermissionList")
