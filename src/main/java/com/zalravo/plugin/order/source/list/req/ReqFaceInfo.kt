package com.zalravo.plugin.order.source.list.req

import com.calvidor.lib.http.IRxHttpClient
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import okhttp3.Request

data class ReqFaceInfo(var userId:String? = "",var idCardName:String? = "",var idCardNo:String? = "") :
    BaseNewRequest<BaseRsp<FaceInfo>>("mms-app/mms/upgrade/initFaceRecognition"){
    /**
     * Each header build first runs the base setup so inherited headers stay, then adds an encrypt
     * header with the string value true.
     */
    override fun buildHeader(client: IRxHttpClient?, builder: Request.Builder) {
        super.buildHeader(client, builder)
        builder.addHeader("encrypt", true.toString())
        // Sets the inherited decheckcode flag to true each time headers are built.
        decheckcode = true
    }
}
