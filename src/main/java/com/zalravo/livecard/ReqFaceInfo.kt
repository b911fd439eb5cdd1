/*
 * Requests face-recognition initialisation with user id, name and ID card number, and expects a
 * BaseRsp wrapping FaceInfo.
 */
package com.zalravo.livecard

import com.calvidor.lib.http.IRxHttpClient
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import okhttp3.Request

data class ReqFaceInfo(
    var userId: String? = "",
    /**
     * 姓名
     */
    var idCardName: String? = "",

    /**
     * 身份证号码
     */
    var idCardNo: String? = ""
) : BaseNewRequest<BaseRsp<FaceInfo>>("mms-app/mms/upgrade/initFaceRecognition") {

    /**
     * After the base headers, adds an encrypt header set to true and turns on the decheckcode
     * flag.
     */
    override fun buildHeader(rxHttpClient: IRxHttpClient?, builder: Request.Builder) {
        super.buildHeader(rxHttpClient, builder)
        builder.addHeader("encrypt", "true")
        setDecheckcode(true)
    }
}
