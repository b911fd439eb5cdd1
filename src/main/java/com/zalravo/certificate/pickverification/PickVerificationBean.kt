package com.zalravo.certificate.pickverification

import com.zalravo.comm.http.entity.ResultData

/**
 * 会员认证状态
 */
open class PickVerificationBean(
    var verifyStatus: String? = ""
) : ResultData()
