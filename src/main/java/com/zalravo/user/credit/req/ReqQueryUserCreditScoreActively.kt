/*
 * Request that makes the server query the score actively; its reply carries resultMsg for the
 * toast.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryUserCreditScoreActively : BaseOrderRequest<BaseRsp<RspQueryUserCreditScoreActively>>("ims-app/creditscore/queryUserCreditScoreActively")
