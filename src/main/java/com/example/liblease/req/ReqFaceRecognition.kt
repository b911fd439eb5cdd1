/*
 * Request for the V2 face-recognition verify endpoint. It is typed so that its reply is read as a
 * RspFaceRecognition wrapped in BaseRsp.
 */
package com.example.liblease.req

import com.example.liblease.rsp.RspFaceRecognition
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqFaceRecognition(
    var orderNo: String? = "",

    // 认证埋点原因
    var faceReason :String? = ""

) : BaseNewRequest<BaseRsp<RspFaceRecognition>>("mms-app/mms/upgrade/faceRecognitionVerifyV2") {
}
