/*
 * Query for the carrier settled-list endpoint. Each property is either a paging value or a filter.
 * The reply is a paged RspSettle list with a summary.
 */
package com.zalravo.plugin.wisdom.req.settle

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * Paging starts at page 1 with 10 rows, and the nullable filters stay null until set.
 */
class ReqSettle (
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var settleMonth: String? = null,
    var settleDateS: String? = null,
    var settleDateE: String? = null,
    var cargoName: String? = null,
    var orderId: String? = null,
    var driverName: String? = null,
    var plateNumber: String? = null,
    var settleMoneyL: String? = null,
    var settleMoneyR: String? = null
) : BaseWisdomRequest<BaseRsp<PageListV1<RspSettle>>>("ams-app/settlement/carrier/querySettledList")
