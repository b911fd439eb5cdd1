/*
 * Request to the non-trd calculateRealMoney path, answered as BaseRsp wrapping
 * RspCalculateRealMoneyNew.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Only oilModel and oilMoney are non-null; oilMoney starts at "0.00" while the other seven fields
 * start as null.
 */
class ReqCalculateRealMoneyNew(
    var merchantId: String? = null,
    var stationId: String? = null,
    var oilModel: String = "",
    var oilMoney: String = "0.00",
    var source: String? = null,
    var oilType: String? = null,
    var subsidiaryId: String? = null,
    var bookNo: String? = null,
    var bookType: String? = null
) : BaseNewRequest<BaseRsp<RspCalculateRealMoneyNew>>("oilcard-app/oilcard/calculateRealMoney")
