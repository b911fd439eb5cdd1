package com.zalravo.tender.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 初投标人报名情况
 */
data class ReqQueryFirstSignUp(var noticeCode: String = "",
                               var signUpId: String = "")
    : BaseNewRequest<BaseRsp<RspQueryFirstSignUp>>("bid-app/signUp/queryFirstSignUp")
