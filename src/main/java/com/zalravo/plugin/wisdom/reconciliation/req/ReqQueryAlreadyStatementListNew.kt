package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询对账单列表(新)
 */
class ReqQueryAlreadyStatementListNew(
    var batchNumber: String? = null,
    var orderId: String? = null,
    var carrierCustomerName: String? = null,
    var plateNumber: String? = null,
    var goodsName: String? = null,
    var timeQueryFlag: String? = null,
    var packTimeMonth: String? = null,
    var packTimeStart: String? = null,
    var packTimeEnd: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10
) :
    BaseNewRequest<BaseRsp<PageList<RspQueryAlreadyStatementListNew>>>("ams-app/statement/queryAlreadyStatementListNew") {
}
