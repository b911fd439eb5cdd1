package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 人脸认证跳转esign
 */
class QueryEsignAuthToken(
    var verifyToken: String? = null
) : ResultData()
