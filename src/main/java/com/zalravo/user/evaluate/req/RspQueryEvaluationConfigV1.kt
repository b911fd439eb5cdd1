/*
 * Response to ReqQueryEvaluationConfig: a list of config items, empty by default.
 */
package com.zalravo.user.evaluate.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryEvaluationConfigV1(
    var evaluationConfigs: MutableList<RspQueryEvaluationConfigV2> = arrayListOf()
) : ResultData()
