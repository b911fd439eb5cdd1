package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * faceReason defaults to 144 when not given; the other constructor fields default to empty
 * strings.
 */
data class ReqFaceRecognitionV2(var orderNo:String? = "",var idCardName:String? = "",var idCardNo:String? = "",var faceReason:String? = "144"): BaseNewRequest<BaseRsp<ResultData>>("mms-app/platform/authentication/faceRecognitionForUpgrade") {
    /**
     * Declared in the body, so the generated equals, hashCode, toString and copy leave it out; it
     * starts as an empty string.
     */
    var certifyId:String? = ""
}
