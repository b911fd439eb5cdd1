/*
 * Builds a paged request to the big carrier tender order list endpoint, answered with a PageList
 * of OfflineZoneListRes.
 */
package com.zalravo.user.offlinezone.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * pageSize defaults to 10 and queryType to 2; only orderState is var, so it can be reassigned
 * between requests.
 */
data class OfflineZoneListCysReq(
    val nowPage: Int,
    val pageSize: Int = 10,
    var orderState: String,
    val queryType: Int = 2
) : BaseNewRequest<BaseRsp<PageList<OfflineZoneListRes>>>("oms-app/tender/carrier/queryBigCarrierTenderOrderList")
