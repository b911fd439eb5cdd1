/*
 * Response to ReqViewEvaluation; both evaluation objects may be null, and versionFlag holds "true"
 * or "false" as a string.
 */
package com.zalravo.user.evaluate.req

import com.zalravo.comm.http.entity.ResultData

data class RspViewEvaluationV1(
    var evaluation: RspViewEvaluationV2? = null,
    var evaluationNew: RspViewEvaluationV4? = null,
    var versionFlag: String = "",  // true   false
) : ResultData()
