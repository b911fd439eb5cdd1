package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询承运方油卡订单数量
 */
class ReqQueryPayOilCount : BaseNewRequest<BaseRsp<RspQueryPayOilCount>>("oms-app/carrier/common/queryCarrierOrderOilCardCount")
