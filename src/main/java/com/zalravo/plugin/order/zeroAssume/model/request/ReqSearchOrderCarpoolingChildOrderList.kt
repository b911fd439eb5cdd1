/*
 * Carries the paging and filter fields for searching carpooling child orders, and is typed to
 * expect a page of EWaybill entries inside a BaseRsp. Unlike the other requests in this package,
 * it extends BaseOrderRequest rather than BaseNewRequest. Every filter defaults to null.
 */
package com.zalravo.plugin.order.zeroAssume.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.waybill.entity.EWaybill

/**
 * Paging defaults to nowPage 1 with ten rows per page, so callers that only set filters get the
 * first page.
 */
class ReqSearchOrderCarpoolingChildOrderList(
        var nowPage: Int = 1,
        var pageSize: Int = 10,
        var periodFlag: String? = null,
        var queryMonthDate: String? = null,
        /**
         * 发站城市
         */
        var despatchPlace: String? = null,
        /**
         * 到站城市
         */
        var deliverPlace: String? = null,
        /**
         * 货物名称
         */
        var cargoName: String? = null,
        var orderId: String? = null,
        /**
         * 车牌号
         */
        var plateNumber: String? = null,
        /**
         * 标记
         */
        var orderMark: String? = null,
        /**
         * 委托客户
         */
        var consignorCompany: String? = null,
        /**
         * 加盟车队返回来的TMS单号
         */
        var tmsFlag: String? = null
) : BaseOrderRequest<BaseRsp<PageList<EWaybill>>>("oms-app/display/searchOrderCarpoolingChildOrderList")
