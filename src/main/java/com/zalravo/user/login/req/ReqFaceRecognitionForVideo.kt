package com.zalravo.user.login.req

import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 人脸识别接口
 */
open class ReqFaceRecognitionForVideo(
    var orderNo: String? = "",
    var faceSource: String? = "",
    // 刷脸原因
    var faceReason: String? = ""
): BaseNewRequest<BaseRsp<FaceRegionBean>>("mms-app/relation/faceRecognitionForRelation")
