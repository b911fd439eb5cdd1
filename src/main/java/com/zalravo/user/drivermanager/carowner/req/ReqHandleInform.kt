/*
 * Request for the handleInform tips endpoint, answered with a `ResultData` wrapper. Every field is
 * a nullable string that defaults to empty, except `operateType`, which defaults to "1".
 */
package com.zalravo.user.drivermanager.carowner.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqHandleInform( var informId: String? = "",
                            var dealState: String? = "",
                            var orderNo: String? = "",
                            var businessId: String? = "",
                            var checkedCYR: String? = "",
                            var operateType: String? = "1") : BaseNewRequest<BaseRsp<ResultData>>("mms-app/tips/handleInform")
