package com.zalravo.comm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询权益星级信息
 */
class ReqGetBenefitStarInfo(
    var starNode: String = "",
    var orderNo: String? = null
) : BaseNewRequest<BaseRsp<RspGetBenefitStarInfo>>("ims-app/activity/getBenefitStarInfo")
