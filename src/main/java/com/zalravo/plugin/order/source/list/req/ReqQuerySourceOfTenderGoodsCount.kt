package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

//查询在线专区数量
class ReqQuerySourceOfTenderGoodsCount : BaseOrderRequest<BaseRsp<RspQueryOnLineSpecialArea>>("oms-app/order/source/querySourceOfTenderGoodsCount")
