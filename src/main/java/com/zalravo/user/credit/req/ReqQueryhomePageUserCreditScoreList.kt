/*
 * Request for the home page credit score list, typed to reply with UserCreditScore.
 */
package com.zalravo.user.credit.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryhomePageUserCreditScoreList : BaseOrderRequest<BaseRsp<UserCreditScore>>("ims-app/creditscore/queryhomePageUserCreditScoreList")
