/*
 * Holds order, nonce, signature and user strings; only faceId accepts null.
 */
package com.zalravo.certification.carrier.req

class OcrInfo(
    var orderNo: String = "",
    var faceId: String? = "",
    var nonceStr: String = "",
    var sign: String = "",
    var userId: String = ""
)
