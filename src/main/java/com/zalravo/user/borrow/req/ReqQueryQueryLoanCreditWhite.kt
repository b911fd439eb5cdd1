/*
 * Describes a request to the queryLoanCreditWhite endpoint for one customerId, answered with
 * PreCreditWhite wrapped in BaseRsp.
 */
package com.zalravo.user.borrow.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryQueryLoanCreditWhite(var customerId: String = "") : BaseNewRequest<BaseRsp<PreCreditWhite>>("/ams-app/loan/consumer/queryLoanCreditWhite")
