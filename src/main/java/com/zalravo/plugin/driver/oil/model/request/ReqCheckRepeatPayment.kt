package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 校验重复支付
 *
 */
class ReqCheckRepeatPayment(
    var money: String = "",
    var stationId: String = "",
) : BaseNewRequest<BaseRsp<ResultData>>("/oilcard-app/oilcard/validatePayRepeat")
