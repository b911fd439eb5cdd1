/*
 * Response data for OCR setup, with the same fields as FaceInfo except that faceId may be null.
 */
package com.zalravo.livecard

import com.zalravo.comm.http.entity.ResultData

class OrcInfo : ResultData() {
    var orderNo: String = ""

    /**
     * 唯一标识符，identifier
     */
    var faceId: String? = ""

    /**
     * 短时效随机字符串
     */
    var nonceStr: String = ""

    /**
     *  签名，本次请求的签名串
     */
    var sign: String = ""

    var userId: String = ""
}
