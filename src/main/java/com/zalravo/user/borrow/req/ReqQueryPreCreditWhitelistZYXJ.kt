/*
 * Same request shape as the plain whitelist query, but aimed at the queryPreCreditWhitelistZYXJ
 * endpoint instead.
 */
package com.zalravo.user.borrow.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryPreCreditWhitelistZYXJ(var customerId: String = "") :
    BaseNewRequest<BaseRsp<PreCreditWhite>>(
        "/ams-app/loan/consumer/queryPreCreditWhitelistZYXJ"
    )
