/*
 * Holds the parameters of a paged query for carrier tender orders, built as a BaseOrderRequest
 * that carries the endpoint path and is typed with a BaseRsp wrapping a PageList of EGoods as its
 * response.
 */
package com.zalravo.plugin.order.source.prefecture.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * Every property is mutable and has a default, so callers can set only the filters they need;
 * nowPage 1 with pageSize 10 asks for the first ten results.
 */
class ReqQuerySeniorCarrierTenderOrderList(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var queryType: String = "1",
    /**
     * 默认空
     */
    var multiDespatchAddressStr: String = "",
    /**
     * 默认空
     */
    var multiDeliverAddressStr: String = "",
    /**
     * 订单-装货时间范围开始
     */
    var despatchStart: String = "",
    /**
     * 订单-装货时间范围结束
     */
    var despatchEnd: String = "",
    /**
     * 默认空
     */
    var locationProvince: String = "",
    /**
     * 默认空
     */
    var locationCity: String = "",
    /**
     * 默认空
     */
    var locationArea: String = "",
    /**
     * 是否初始页面
     */
    var initFlag: String = "0",
    /**
     * 是否查预置订单
     */
    var presetFlag: String = "",

    /**
     * 车长
     */
    var vehicleLengthStr: String = "",
    /**
     * 车型
     */
    var vehicleTypeStr: String = "",
    var layerOneIdStr: String = "",
    /**
     * 经度
     */
    var currentLng: String = "",
    /**
     * 纬度
     */
    var currentLat: String = "",
    var orderModel: String = "",  //订单模式
    var voiceText: String = "", //语音搜索关键字
    var orderMark: String = "", // 订单标识
) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>(
    "oms-app/tender/carrier/querySeniorCarrierTenderOrderList"
)
