/*
 * Response payload for the user-promote request. It has ten nullable string fields, all defaulting
 * to null, on top of the ResultData base, and is carried as the result of ReqUserPromote.
 */
package com.zalravo.certification.boss

import com.zalravo.comm.http.entity.ResultData

class QuserPromote(
    var completeThreeImages: String? = null,
    var threeFactorRiskState: String? = null,
    var riskControlRiskState: String? = null,
    var verifyState: String? = null,
    var riskSubmit: String? = null,
    var faceReason: String? = null,
    var threeElementsName: String? = null,
    var threeElementsIdCardNo: String? = null,
    var threeElementsCheckNums: String? = null,
    var silentSignState: String? = null
) : ResultData()
