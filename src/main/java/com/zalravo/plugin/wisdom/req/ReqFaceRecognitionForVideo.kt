package com.zalravo.plugin.wisdom.req

import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *
 * title:人脸认证请求（视频）
 *
 **/
open class ReqFaceRecognitionForVideo(
    var orderNo:String? = "",
    var faceSource:String? = "",
) : BaseNewRequest<BaseRsp<FaceRegionBean>>("mms-app/relation/faceRecognitionForRelation")
