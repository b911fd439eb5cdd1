package com.zalravo.plugin.order.source.route.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * <p>
 * 描述：删除线路
 */
data class ReqDelCommonRunline(
    var id: String = ""//路线IDS
) :
    BaseOrderRequest<BaseRsp<ResultData>>(
        "mms-app/runline/delCommonRunline"
    ) {

}
