package com.zalravo.utils.netphone

import com.zalravo.comm.http.entity.ResultData

/**
 * RAM Token接口返回结果（应用层）
 */
class RspRamToken(
    var ramToken: String?,
    var enterpriseId: String?,
    var rtcEndpoint: String?
) : ResultData()
