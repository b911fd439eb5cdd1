/*
 * Adds two text fields and a matching URL field for each to ResultData, all nullable and null by
 * default.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

class RulesAndProtocols(
    var silentSignature: String? = null,
    var commitmentLetter: String? = null,
    var silentSignatureUrl: String? = null,
    var commitmentLetterUrl: String? = null
) : ResultData()
