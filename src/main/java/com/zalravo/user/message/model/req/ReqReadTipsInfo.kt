/*
 * Fetches one tip by informId from mms-app/tips/readTipsInfo, parsed as BaseRsp<ReadTipsInfo>.
 */
package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqReadTipsInfo(
    var informId: String = ""
) : BaseNewRequest<BaseRsp<ReadTipsInfo>>("mms-app/tips/readTipsInfo")
