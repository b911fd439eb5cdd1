package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 认证时人脸识别结果校验
 */
open class ReqFaceRegoin(
    var orderNo: String? = "",
    var idCardName: String? = "",
    var idCardNo: String? = ""
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/mms/upgrade/faceRecognitionVerifyV2")
