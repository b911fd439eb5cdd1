package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询会员的个人信息（用于个人信息下载）
 */
data class ReqQueryPersonalInfoByUserId(
    var userId: String? = null
) : BaseNewRequest<BaseRsp<QueryPersonalInfoByUserId>>("mms-app/member/queryPersonalInfoByUserId")
