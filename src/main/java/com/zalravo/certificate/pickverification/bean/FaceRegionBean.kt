/*
 * Response data from face recognition with the ID-card name, number and best image URL.
 */
package com.zalravo.certificate.pickverification.bean

import com.zalravo.comm.http.entity.ResultData

data class FaceRegionBean(
    var idCardName: String = "",
    var idCardNo: String = "",
    var bestImageUrl: String = "",
) : ResultData()
