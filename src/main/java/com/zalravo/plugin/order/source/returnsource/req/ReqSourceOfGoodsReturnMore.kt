/*
 * Request for a paged list of goods orders around the current coordinates, answered with
 * PageList<EGoods>; by default it asks for page 1, ten per page, with search type "2".
 */
package com.zalravo.plugin.order.source.returnsource.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

data class ReqSourceOfGoodsReturnMore(
        var nowPage: Int = 1,
        var pageSize: Int = 10,
        /** 搜索类型 */
        var searchType: String = "2",
        /** 当前位置的经度 */
        var currentLon: String = "",
        /** 当前位置的纬度 */
        var currentLat: String = "",
) : BaseNewRequest<BaseRsp<PageList<EGoods>>>("oms-app/order/source/queryListeningGoodsOrderList")
