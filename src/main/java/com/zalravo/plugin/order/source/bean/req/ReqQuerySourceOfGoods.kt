/*
 * Describes the search filters for a paged query of goods sources, bound through BaseOrderRequest
 * to the path "oms-app/order/source/querySourceOfGoods" and to a BaseRsp carrying
 * RspQuerySourceOfGoods.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * A bare instance asks for page 1 with 10 rows, with isMobile "1" and initFlag "0". Most other
 * filters default to empty strings, while orderMark and hidePriorFlag are nullable and
 * hidePriorFlag starts as null.
 */
data class ReqQuerySourceOfGoods(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var orderId: String = "",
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
    var presetFlag: String = "",
    var vehicleLengthStr: String = "",
    var vehicleTypeStr: String = "",
    var layerOneIdStr: String = "",
    var currentLng: String = "",
    var currentLat: String = "",
    //选择货物类型
    var orderModel: String = "",
    //语音找货文字
    var voiceText: String = "",
    //货源标签
    var orderMark: String? = "",

    //货源类型
    var goodsSource: String = "",
    /**长度起止*/
    var lengthStartStr: String = "",
    var lengthEndStr: String = "",
    var hidePriorFlag: String? = null,
) : BaseOrderRequest<BaseRsp<RspQuerySourceOfGoods>>("oms-app/order/source/querySourceOfGoods")
