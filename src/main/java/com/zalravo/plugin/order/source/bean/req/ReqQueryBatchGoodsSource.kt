/*
 * Carries the filters and paging for a batch goods source query as one mutable request object,
 * handing the path "oms-app/order/source/queryBatchGoodsSource" to BaseOrderRequest and typing the
 * expected reply as BaseRsp wrapping RspQueryBatchGoodsSource. Callers set only the fields they
 * need on a new instance; the rest keep their defaults.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Paging starts at page 1 with 10 rows per page, isMobile defaults to "1" and initFlag to "0", and
 * the other filters default to an empty string. orderMark and hidePriorFlag are nullable, and
 * hidePriorFlag alone starts as null rather than an empty string. Since this is a data class,
 * equals, hashCode and copy cover every constructor property, so two requests with the same
 * filters and page compare equal.
 */
data class ReqQueryBatchGoodsSource(var nowPage: Int = 1,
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
                                    var currentLng: String = "",
                                    var currentLat: String = "",
                                    var orderModel: String = "",
                                    var voiceText: String = "",
                                    var orderMark: String? = "",//全部：0，中直：1，车船直达：2，好运号：3，零担：4
                                    //是否是首次进来 0 否 1 是
                                    var presetFlag:String="",
                                    //压车货源标识
                                    var goodsSource:String="",
                                    //气电运输车辆车身长度开始筛选
                                    var lengthStartStr: String = "",
                                    //气电运输车辆车身长度结束筛选
                                    var lengthEndStr: String = "",
                                    //是否隐藏低优优先单 0 否 1 是
                                    var hidePriorFlag:String? = null) :
    BaseOrderRequest<BaseRsp<RspQueryBatchGoodsSource>>("oms-app/order/source/queryBatchGoodsSource")
