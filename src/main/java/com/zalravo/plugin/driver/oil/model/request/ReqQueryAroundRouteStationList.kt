package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.driver.oil.entity.PageListOil

/**
 * App-查询途经点沿途油站
 */
class ReqQueryAroundRouteStationList(
    var startLongitude: String? = null,//起始行政地区经度(能精确到市就行)
    var startLatitude: String? = null,//起始行政地区纬度(能精确到市就行)
    var endLongitude: String? = null,//终点行政地区经度(能精确到市就行)
    var endLatitude: String? = null,//终点行政地区纬度(能精确到市就行)
    var aroundRouteType: String? = null,//途经点类型
    var sortType: String? = null,//排序类型
    var oilFuelValues: String? = null,//油品数组
    var nowPage: Int = 1,//当前页码
    val pageSize: Int = 10,//页面行数
    var labGroupFlag: String? = null, //标签组
) : BaseNewRequest<BaseRsp<PageListOil<EOilStationItem>>>("/oilcard-app/oilcard/queryAroundRouteStationList") {
}
