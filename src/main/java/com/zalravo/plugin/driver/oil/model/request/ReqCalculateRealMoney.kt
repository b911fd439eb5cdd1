/*
 * Request to the oilcard trd calculateRealMoney path, answered as BaseRsp wrapping
 * RspCalculateRealMoney.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * All seven fields default to empty strings, so the class can be built with no arguments.
 */
class ReqCalculateRealMoney(
    var stationId: String = "",
    var token: String = "",
    var oilModel: String  = "",
    var oilTrdModel: String  = "",
    var gunNo: String  = "",
    var oilMoney: String  = "",
    var merchantId: String  = ""
) : BaseNewRequest<BaseRsp<RspCalculateRealMoney>>("/oilcard-app/oilcard/trd/calculateRealMoney")
