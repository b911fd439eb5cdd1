/*
 * Request for the mms-core-app/driver/checkRelationIsExist path carrying one businessId; its
 * response type is BaseRsp wrapping ResultData.
 */
package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqCheckRelationIsExist(
    //用户id
    var businessId: String = "",
): BaseNewRequest<BaseRsp<ResultData>>("mms-core-app/driver/checkRelationIsExist")
