/*
 * Request object that sends an order number, a call source, the OCR identity name and number, and
 * a reason to the mms-app/relation/faceRecognitionForRelation path. Its response is typed as
 * BaseRsp wrapping FaceRegionBean, and the class is open so it can be subclassed.
 */
package com.zalravo.certificate.request

import com.zalravo.certificate.pickverification.bean.FaceRegionBean
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

open class ReqFaceRecognitionForVideoV1(var orderNo: String? = "",// 订单号
                                        var faceSource: String? = "",// 调用来源
                                        var idCardName: String? = "",// ocr身份证名称
                                        var idCardNo: String? = "",// ocr身份证号
                                        var faceReason: String? = ""    // 申请人脸识别原因
) : BaseNewRequest<BaseRsp<FaceRegionBean>>("mms-app/relation/faceRecognitionForRelation") {

    /**
     * This override only delegates to the base implementation, so path handling stays exactly as
     * BaseNewRequest defines it.
     */
    override fun setPath(path: String?) {
        super.setPath(path)
    }
}
