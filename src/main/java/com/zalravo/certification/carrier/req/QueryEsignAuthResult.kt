/*
 * Response data extending ResultData that nests one nullable EsignAuthFaceResult.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

class QueryEsignAuthResult(
    var resultDetail: EsignAuthFaceResult? = null
) : ResultData()
