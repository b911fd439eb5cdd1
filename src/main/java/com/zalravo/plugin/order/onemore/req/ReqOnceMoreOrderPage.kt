package com.zalravo.plugin.order.onemore.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 *  司机端货源下单一键下单 请求参数
 */
data class ReqOnceMoreOrderPage(
    var cargoName: String = "",

    //发货地
    var despatchprovinceSelect: String = "",
    var despatchcitySelect: String = "",
    var despatchdisSelect: String = "",
    var multiDeliverAddressList: String = "",

    var presetFlag: String = "",
    var nowPage: Int = 0,
    var pageSize: Int = 10,
    var orderId: String = "",
    var currentLng: String = "",//经度
    var currentLat: String = ""//纬度

) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/order/source/onceMoreOrderPage")
