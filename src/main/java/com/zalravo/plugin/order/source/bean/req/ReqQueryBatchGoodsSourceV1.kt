/*
 * Builds a paged goods-source query: mutable fields carry the paging and string filters. The class
 * passes the path oms-app/order/source/queryBatchGoodsSource to BaseOrderRequest, with
 * BaseRsp<RspQuerySourceOfGoods> as its type argument.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Paging starts with nowPage 1 and pageSize 10. isMobile defaults to "1" and initFlag to "0".
 * orderMark is the only nullable field, and every other String defaults to empty.
 */
data class ReqQueryBatchGoodsSourceV1(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var orderId:String = "",
    var showStyle:String = "",
    var startPlace :String = "",
    var endPlace :String = "",
    var cargoName:String = "",
    var isMobile :String = "1",
    var multiDespatchAddressStr:String = "",
    var multiDeliverAddressStr:String = "",
    var despatchStart:String ="",
    var despatchEnd:String = "",
    var locationProvince:String = "",
    var locationCity:String ="",
    var locationArea:String ="",
    var initFlag:String = "0",
    var vehicleLengthStr:String = "",
    var vehicleTypeStr:String = "",
    var layerOneIdStr:String = "",
    var currentLng:String = "",
    var currentLat:String = "",
    var orderModel:String = "",
    var voiceText:String = "",
    var orderMark:String? = "",
    var presetFlag:String = "",
    var goodsSource:String = "",
    var lengthStartStr:String = "",
    var lengthEndStr:String = "",
) : BaseOrderRequest<BaseRsp<RspQuerySourceOfGoods>>("oms-app/order/source/queryBatchGoodsSource")
