/*
 * Parameter holder for a paged query of oil stations around a latitude and longitude. It carries
 * an optional province, city and district, and filters for fuel, a price range and labGroupFlag.
 * By default it asks for the first page of ten within radius 20.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.driver.BaseDriverRequest

class ReqOilMapV1(
    var latitude: String? = null,
    var longitude: String? = null,
    var mapFlag: String? = null,
    var radius: String? = "20",
    var oilFuelValues: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var stationAround: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var minOilPrice: String? = null,
    var maxOilPrice: String? = null,
    var labGroupFlag: String? = null, //阻油灯标识，不传时代表空
)  : BaseDriverRequest<BaseRsp<PageList<EOilStationItemV1>>>(
    "oilcard-app/oilcard/queryOilStationAround"
)
