/*
 * Declares the face-recognition request for employment relations, bound to its relation path and
 * typed to expect a BaseRsp<ResultData?> reply; its fields carry order, identity and relation
 * data.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Left open so subclasses can add fields; faceSource defaults to "6", relationIdList to null, and
 * the other strings to empty.
 */
open class ReqFaceRecognitionForRelationForEmployment(
    var orderNo: String? = "",                // 订单号
    var relationIdList: List<Long>? = null,   // 请求列表
    var faceSource: String? = "6",            //认证方来源：4-滴滴处 5-我的 6-司机端
    var faceReason: String? = "",             // 企业认证 ：1 司机认证：2
    var idCardName: String? = "",             // 姓名
    var relationId: String? = "",
    var idCardNo: String? = "",               // 身份证号
) : BaseNewRequest<BaseRsp<ResultData?>>("mms-app/relation/faceRecognitionForRelation")
