package com.zalravo.plugin.order.source.route.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * <p>
 * 描述：新增/编辑路线
 */
data class ReqAddOrEditRunline(var runlineListStart: MutableList<ReqRunLineItem> = ArrayList(),
                               var runlineListEnd: MutableList<ReqRunLineItem> = ArrayList(),
                               var vehicleType: String = "",//车型
                               var vehicleLength: String = "",//车长
                               var id: String = ""//路线ID 新增不用传，编辑必传
) :
    BaseOrderRequest<BaseRsp<RxAddRunLineScore>>(
        "mms-app/runline/addOrEditRunline"
    ) {

}
