/*
 * Request for the faceRecognitionV2 member endpoint that carries an orderNo. Construction also
 * sets the inherited decheckcode flag to true.
 */
package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * desc   :人脸识别
 */
data class ReqUserEditFaceRegion(

    //默认 ""
    //通行证编号
    var orderNo: String = ""

) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/member/faceRecognitionV2") {
    init {
        decheckcode = true
    }
}
