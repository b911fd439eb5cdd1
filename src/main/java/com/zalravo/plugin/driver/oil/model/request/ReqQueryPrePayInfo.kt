package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 优惠信息查询
 * oilcard-app/oilcard/trd/queryPrePayInfo
 */
class ReqQueryPrePayInfo(
    var stationId: String = "",
    var merchantId: String = ""
) : BaseNewRequest<BaseRsp<RspQueryPrePayInfo>>(
        "/oilcard-app/oilcard/trd/queryPrePayInfo"
) {
}
