package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.rsp.home.RspFaceRecognition

/**
 *
 * title:人脸认证请求
 *
 **/
data class ReqFaceRecognition(
    var orderNo:String? = "",
) : BaseNewRequest<BaseRsp<RspFaceRecognition>>("mms-app/mms/upgrade/faceRecognitionVerifyV2")
