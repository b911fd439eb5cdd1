package com.zalravo.plugin.order.onemore.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 再来一单-批量源查询分页
 */
data class ReqOnceMoreHugeOrderPage(
    var cargoName: String = "",
    var despatchprovinceSelect: String = "",
    var despatchcitySelect: String = "",
    var despatchdisSelect: String = "",
    var multiDeliverAddressList: String = "",
    var presetFlag: String = "",
    var nowPage: Int = 0,
    var pageSize: Int = 10,
    var orderId: String = ""
) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/order/source/onceMoreHugeOrderPage")
