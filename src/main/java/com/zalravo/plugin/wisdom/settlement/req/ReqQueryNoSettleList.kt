/*
 * Requests the paged list of unsettled statements for one business subsidiary.
 */
package com.zalravo.plugin.wisdom.settlement.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqQueryNoSettleList(
    // 业务主体ID
    var busiSubsidiaryId :String? = null
) : BaseNewRequest<BaseRsp<PageList<RspQueryNoSettleList>>>("ams-app/checkSettle/queryNoSettleList")
