/*
 * Sends latitude, longitude and address as strings to the punch saveCoordinate endpoint, which
 * answers with BaseRsp of ResultData.
 */
package com.zalravo.user.tickling.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqSaveCoordinate(
    var latitude: String = "",
    var longitude: String = "",
    var address: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/punch/saveCoordinate")
