/*
 * Models a paged query whose filter fields all have defaults and whose endpoint path and response
 * type are given to BaseOrderRequest.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Paging starts at page 1 with 10 rows. Every field except isMobile and initFlag defaults to an
 * empty string, so a caller sets only the filters it needs. The type argument fixes the expected
 * response as BaseRsp wrapping RspQueryBatchGoodsSource.
 */
data class ReqAutoDelistOrderSourceList(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var orderId: String = "",
    var showStyle: String = "",
    var startPlace: String = "",
    var endPlace: String = "",
    var cargoName: String = "",
    var isMobile: String = "1",
    var multiDespatchAddressStr: String = "",
    var multiDeliverAddressStr: String = "",
    var despatchStart: String = "",
    var despatchEnd: String = "",
    var locationProvince: String = "",
    var locationCity: String = "",
    var locationArea: String = "",
    var initFlag: String = "0",
    var vehicleLengthStr: String = "",
    var vehicleTypeStr: String = "",
    var layerOneIdStr: String = "",
    var currentLng: String = "",    //lng
    var currentLat: String = "",    //lat
    var orderModel: String = "",
    var voiceText: String = "",
    var orderMark: String = "",
    var presetFlag: String = "",
    var goodsSource: String = "",
    var lengthStartStr: String = "",
    var lengthEndStr: String = ""
) : BaseOrderRequest<BaseRsp<RspQueryBatchGoodsSource>>("oms-app/order/source/queryAutoDelistOrderSourceList")
