/*
 * Request that turns a single transport reminder on or off, carrying id, orderId, remindFlag and
 * yearMonth, each defaulting to null. openOrCloseTransportRemind sends it and posts
 * "onOpenOrCloseSuccess" when accepted; otherwise it shows the message as a toast.
 */
package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqOpenOrCloseTransportRemind : BaseNewRequest<BaseRsp<ResultData>> {
    var id: String? = null
    var orderId: String? = null
    var remindFlag: String? = null
    var yearMonth: String? = null

    constructor(id: String? = null, orderId: String? = null, remindFlag: String? = null, yearMonth: String? = null) : super(
        "oms-app/order/carrierTransportRemind/openOrCloseTransportRemind"
    ) {
        this.id = id
        this.orderId = orderId
        this.remindFlag = remindFlag
        this.yearMonth = yearMonth
    }
}
