package com.zalravo.user.emptytruck.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.user.emptytruck.model.resp.EmptyTruckListItemBean

/**
空车列表
 */
data class ReqQueryEmptyTruckList(
    var nowPage: Int,
    var pageSize: Int
    ) : BaseNewRequest<BaseRsp<PageList<EmptyTruckListItemBean>>>("oms-app/emptyVehicle/queryEmptyVehicleListForApp"){
}
