package com.zalravo.user.offlinezone.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**高级承运商*/
data class OfflineZoneListCarrierReq(
    val nowPage: Int,
    val pageSize: Int = 10,
    var orderState: String,
    val queryType: Int = 2
) : BaseNewRequest<BaseRsp<PageList<OfflineZoneListRes>>>("oms-app/tender/carrier/querySeniorCarrierTenderOrderList")
