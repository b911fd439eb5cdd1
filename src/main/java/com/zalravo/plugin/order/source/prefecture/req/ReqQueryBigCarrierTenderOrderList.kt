/*
 * Holds the paging and filter values for a request to the
 * oms-app/tender/carrier/queryBigCarrierTenderOrderList path, and the type argument declares the
 * reply as a BaseRsp wrapping a PageList of EGoods.
 */
package com.zalravo.plugin.order.source.prefecture.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Every field is a mutable var with a default, so a bare constructor call gives page 1 with 10
 * rows, queryType "1" and initFlag "0". Callers can then set filters such as locations, vehicle
 * strings or coordinates before handing the object on.
 */
class ReqQueryBigCarrierTenderOrderList(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var queryType: String = "1",//	1推荐、2其他
    var multiDespatchAddressStr: String = "",
    var multiDeliverAddressStr: String = "",//	收货目的地 省,省,省
    var despatchStart: String = "",
    var despatchEnd: String = "",
    var locationProvince: String = "",
    var locationCity: String = "",
    var locationArea: String = "",
    var initFlag: String = "0",
    var presetFlag: String = "",
    var vehicleLengthStr: String = "",
    var vehicleTypeStr: String = "",
    var layerOneIdStr: String = "",
    var currentLng: String = "",
    var currentLat: String = "",
    var orderModel: String = "",
    var voiceText: String = "",
    var orderMark: String = ""
) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/tender/carrier/queryBigCarrierTenderOrderList")
