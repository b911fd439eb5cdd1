/*
 * Cancel-publish request carrying the listing id, bound to the cancel endpoint and expecting a
 * plain result.
 */
package com.zalravo.user.emptytruck.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqCancelListFlag(
    var emptyVehicleId: String
) : BaseNewRequest<BaseRsp<ResultData>>("/oms-app/emptyVehicle/cancelEmptyVehicleForApp")
