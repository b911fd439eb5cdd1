package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 返回结果：多接收地址信息  列表
 */
data class RspMultiReceiveAddrList(
    //接收地址列表
    var receiveAddrList: MutableList<EDeliverAddrForUpdate>? = null
) : ResultData()
