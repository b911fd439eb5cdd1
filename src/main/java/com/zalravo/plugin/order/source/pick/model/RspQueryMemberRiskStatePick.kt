package com.zalravo.plugin.order.source.pick.model

import com.zalravo.comm.http.entity.ResultData

/**
 * 获取发单人人脸登是否通过/获取风控状态（风控审核是否开启）
 */
data class RspQueryMemberRiskStatePick(
        var riskState: String = "",//0:审核中 1:审核通过 2:审核不通过 3: 未发起人脸识别, 9:风控审核关闭
        var riskSubmit: String = "",//人脸是否需要重新提交 1:需要 2:不需要
        var faceReason: String = "",//人脸审核不通过原因
) : ResultData()
