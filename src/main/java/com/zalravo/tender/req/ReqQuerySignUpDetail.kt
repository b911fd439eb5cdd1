package com.zalravo.tender.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询报名详情
 */
data class ReqQuerySignUpDetail(val noticeCode: String)
    : BaseNewRequest<BaseRsp<RspQuerySignUpDetail>>("bid-app/signUp/querySignUpDetail")
