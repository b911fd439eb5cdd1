package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 返回结果：
 * 多接收地址与发货地址信息  列表
 */
data class RspMultiReceiveAddrListForUpdate(
    //接收地址列表
    var receiveAddrList: MutableList<EDeliverAddrForUpdate>? = null,
    //发货地址列表
    var deliverAddrList: MutableList<EDeliverAddrForUpdate>? = null
) : ResultData()
