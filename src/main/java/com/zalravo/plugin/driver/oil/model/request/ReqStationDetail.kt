/*
 * Requests a station's detail by station id and phone coordinates, then tags each fuel entry with
 * an oilType code matching its list.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.BaseDriverRequest

/**
 * 获取油站详情
 * oilcard-app/oilcard/queryStationDetail
 */
class ReqStationDetail(var stationId: String? = null, var mobileLng: String? = null, var mobileLat: String? = null, var labGroupFlag: String? = null)
    : BaseDriverRequest<BaseRsp<EOilStationDetail>>(path = "oilcard-app/oilcard/queryStationDetail") {

    /**
     * Tagging runs after base caching, and only on success with non-null data and
     * gasStationAllOilInfo.
     */
    override fun cacheResponse(data: BaseRsp<EOilStationDetail>?) {
        super.cacheResponse(data)
        if (data?.success() == true) {
            data.data?.let {
                it.gasStationAllOilInfo?.let {
                    // Each entry is set in place, so every dieselOilArr item gets "2".
                    it.dieselOilArr.map { it.oilType = "2" }
                    it.gasolineArr.map { it.oilType = "1" }
                    it.naturalGasArr.map { it.oilType = "3" }
                    it.powerArr.map { it.oilType = "4" }
                    it.energyArr.map { it.oilType = "5" }
                }
            }
        }
    }
}
