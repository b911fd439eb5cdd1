/*
 * Request to close all transport reminders, optionally scoped by yearMonth. The model answers it
 * with "onCloseAllSuccess" or a toast.
 */
package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqCloseAllTransportRemind : BaseNewRequest<BaseRsp<ResultData>> {
    var yearMonth: String? = null

    constructor(yearMonth: String? = null) : super("oms-app/order/carrierTransportRemind/closeAllTransportRemind") {
        this.yearMonth = yearMonth
    }
}
