package com.zalravo.user.evaluate.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * 运单评价页信息；versionFlag 决定打开哪一版评价页
 */
class EvaluationDetails(
    var versionFlag: String? = null
) : ResultData()
