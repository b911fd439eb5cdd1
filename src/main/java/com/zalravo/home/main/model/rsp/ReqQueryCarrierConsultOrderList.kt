package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 托运意向：承运人咨询过的订单，分页
 */
class ReqQueryCarrierConsultOrderList(
        var nowPage: Int,
        var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspQueryCarrierConsultOrderList>>>("oms-app/carrier/common/queryCarrierConsultOrderList")
