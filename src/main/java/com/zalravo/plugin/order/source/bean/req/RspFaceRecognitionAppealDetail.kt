/*
 * Response adding a nullable submitState string to ResultData, null when unset.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

class RspFaceRecognitionAppealDetail(
    /***状态*/
    var submitState: String? = null
) : ResultData()
