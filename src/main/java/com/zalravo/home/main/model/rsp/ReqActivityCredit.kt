/*
 * Request to the credit-score flag endpoint that sends loginFlag and expects RspActivityCredit.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqActivityCredit(
        var loginFlag: String = "") : BaseNewRequest<BaseRsp<RspActivityCredit>>("ims-app/creditscore/queryUserCreditScoreFlag")
