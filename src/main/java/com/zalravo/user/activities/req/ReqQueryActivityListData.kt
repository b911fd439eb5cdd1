/*
 * Requests one page of activities. By default it asks for page 1, 10 items per page and queryType
 * "1", so getNetInfo(3) sends nowPage 3 with pageSize 10.
 */
package com.zalravo.user.activities.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

data class ReqQueryActivityListData(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var queryType: String = "1"

) : BaseNewRequest<BaseRsp<PageList<RspActivityListItem>>>("ims-app/activity/queryActivityListData")
