/*
 * Carries order and identity fields for the upgrade face-recognition path, typed to expect a
 * BaseRsp<ResultData?> reply.
 */
package com.zalravo.certificate.driver.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqFaceRecognitionV2(
    var orderNo: String? = "",            // 订单号
    var idCardName: String? = "",         // 姓名
    var idCardNo: String? = "",           // 身份证号
    var faceReason: String? = "",         // 企业认证 ：1 司机认证：2
) : BaseNewRequest<BaseRsp<ResultData?>>("mms-app/platform/authentication/faceRecognitionForUpgrade") {
    /**
     * Declared in the body, so certifyId is left out of the data class's equals, hashCode,
     * toString and copy.
     */
    var certifyId: String? = ""       //第三方认证返回ID -非必填项
}
