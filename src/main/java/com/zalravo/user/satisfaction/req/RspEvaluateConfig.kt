package com.zalravo.user.satisfaction.req

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.user.satisfaction.rsp.RspSatisfactionReason

/**
 * Response config for one evaluation; every field is nullable, so a missing key in the reply
 * leaves it null rather than failing.
 */
data class RspEvaluateConfig(
        var evaluateType:String? = null, // 满意度评价为1,   不满意评价为2,   综合评价为3
        var evaluateDimension: String? = null,// 服务态度, 服务速度, 业务可用性, 处理能力,
        var evaluateOptions: List<String>? = null,// 配置选项
        var evaluateStar: List<String>? = null,// star配置选项
        var required: String? = null, // 是否必填, 0:否, 1:必填
        var satisfactionReasonList: List<RspSatisfactionReason>? = null // 满意原因
) : ResultData()
