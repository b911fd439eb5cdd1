/*
 * Queries the pre-credit whitelist for one customer id, which defaults to empty, returning
 * PreCreditWhite data.
 */
package com.zalravo.user.borrow.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryPreCreditWhitelist(var customerId: String = "") :
    BaseNewRequest<BaseRsp<PreCreditWhite>>(
        "/ams-app/loan/consumer/queryPreCreditWhitelist"
    )
