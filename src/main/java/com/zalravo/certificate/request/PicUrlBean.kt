/*
 * Mutable picture entry; ReqUploadExpireDateLicense sends a list of these as picUrlList.
 */
package com.zalravo.certificate.request

class PicUrlBean(
        var type: String? = "",
        var picUrl: String? = "",
        var ownRelation: String? = ""
) {
}
