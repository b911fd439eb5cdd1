package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 充电类别查询
 */
class ReqQueryElectricityStationPriceInfo(
    var stationId: String = ""
) : BaseNewRequest<BaseRsp<PageList<RspElectricityStationPriceInfo>>>(
        "/oilcard-app/oilcard/queryElectricityStationPriceInfo"
)
