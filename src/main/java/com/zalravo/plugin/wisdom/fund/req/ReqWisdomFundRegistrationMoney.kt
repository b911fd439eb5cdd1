/*
 * Request for the paged receipt-fund list endpoint. Pages start at 1 with 10 rows by default, and
 * the state and time filters stay null unless set.
 */
package com.zalravo.plugin.wisdom.fund.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

class ReqWisdomFundRegistrationMoney(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var state: String? = null,
    var receiveTimeS: String? = null,
    var receiveTimeE: String? = null
) : BaseNewRequest<BaseRsp<PageList<RspWisdomFundRegistrationMoney>>>("ams-app/receiptFund/queryList") {
}
