package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *  未对账
 */
class ReqReconciliationV1(
    var orderId: String? = null,
    var carrierCustomerName: String? = null,//承运公司
    var plateNumber: String? = null,
    var goodsName: String? = null,
    var settleTimeStart: String? = null,
    var settleTimeEnd: String? = null
) :
    BaseNewRequest<BaseRsp<PageList<RspReconciliationV1>>>("ams-app/statement/queryNoStatementList")
