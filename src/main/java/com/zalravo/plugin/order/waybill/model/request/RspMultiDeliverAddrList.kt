package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 返回结果：多发货地址信息  列表
 */
data class RspMultiDeliverAddrList(
    //发货地址列表
    var deliverAddrList: MutableList<EDeliverAddrForUpdate>? = null
) : ResultData()
