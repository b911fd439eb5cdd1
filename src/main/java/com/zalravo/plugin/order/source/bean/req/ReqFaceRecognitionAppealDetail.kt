package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 提交风控人脸审核信息
 */
class ReqFaceRecognitionAppealDetail(
    var faceReason: String? = null  //申诉理由
) : BaseOrderRequest<BaseRsp<RspQueryHigCargoMoneyOrderRiskControl>>("mms-app/member/faceRecognitionAppealDetail")
