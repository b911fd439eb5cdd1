/*
 * Defines a driver request carrying a wished-for oil station's name, phone, coordinates and
 * province/city/district to the add-wish path, expecting generic ResultData.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.driver.BaseDriverRequest

/**
 * Each field defaults to an empty string, so a field left unset is empty, never null.
 */
class ReqAddOilStation(
    var stationName: String = "",//加油站名称
    var stationSpace: String = "",
    var stationMobile: String = "",//加油电话
    var stationLng: String = "",//经度
    var stationLat: String = "",//纬度
    var stationProvince: String = "",//省
    var stationCity: String = "",//市
    var stationDistrict: String = "",//区
) : BaseDriverRequest<BaseRsp<ResultData>>("oilcard-app/oilcard/addWishOilStation")
