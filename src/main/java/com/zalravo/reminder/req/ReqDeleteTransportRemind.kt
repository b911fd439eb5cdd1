/*
 * Request that deletes one transport reminder, identified by id, orderId and yearMonth, all null
 * by default. deleteTransportRemind sends it and posts "onDeleteSuccess" when the server accepts.
 */
package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqDeleteTransportRemind : BaseNewRequest<BaseRsp<ResultData>> {
    var id: String? = null
    var orderId: String? = null
    var yearMonth: String? = null

    constructor(id: String? = null, orderId: String? = null, yearMonth: String? = null) : super("oms-app/order/carrierTransportRemind/deleteTransportRemind") {
        this.id = id
        this.orderId = orderId
        this.yearMonth = yearMonth
    }
}
