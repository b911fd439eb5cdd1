package com.zalravo.plugin.order.source.pick.model

import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 车辆人脸识别验证（接驳）
 */
open class ReqFaceRecognitionForVideoPick(var orderNo: String? = "", var faceSource: String? = "") :
        BaseNewRequest<BaseRsp<FaceRegionBean>>("mms-app/relation/faceRecognitionForRelation")
