package com.zalravo.tender.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @Despciption 招标报名
 */
data class ReqBiddingSignUp(
    var noticeCode: String = "",
    var signUpId: String = "",
    var contactPersonMobile: String = "",
    var contactPersonName: String = "",
    var contactPersonMailbox: String = "",
    var fileUrl: String = "",
    var bondMoneyFileUrl: String = "",
    var documentsFileUrl: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("bid-app/signUp/biddingSignUp")
