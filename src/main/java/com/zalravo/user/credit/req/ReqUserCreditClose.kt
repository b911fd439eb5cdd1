/*
 * Request to close the user's credit score; its reply is a plain ResultData.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

class ReqUserCreditClose : BaseOrderRequest<BaseRsp<ResultData>>("ims-app/creditscore/closeUserCreditScore")
