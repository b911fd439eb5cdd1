/*
 * Describes the request for one page of a consignor's other order sources, posted to the oms-app
 * queryConsignorMoreOrderSource path and answered with a paged list of goods, ten per page by
 * default.
 */
package com.zalravo.plugin.order.source.consignormore

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqQueryConsignorMoreOrderSource(

        //货主ID
        var consignorUserId: String = "",
        //页数
        var nowPage: Int = 0,
        //每页条数
        var pageSize: Int = 10,
        //当前经度
        var currentLng: String = "",
        //当前纬度
        var currentLat: String = "") : BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/order/source/queryConsignorMoreOrderSource") {
}
