package com.zalravo.plugin.order.zeroAssume.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * The meaning of both ids depends on who is viewing. Merchants send child and parent order
 * numbers. Logistics companies send line and plan numbers.
 */
class ReqMergeByOrderId(
        /**
         * 商家可见为子单号 物流公司可见为子线路单号
         */
        var orderId: String?,
        /**
         * processFlag 0-上首单  1-左滑/右一滑 2-上第二单  3-left 4-右二滑 5-上第三单  6-左三滑 7-右三滑 8-上第四单 9-左四滑 10-右四滑
         */
        var processFlag: String?,
        /**
         * 商家可见为父单号 物流商可见为带车计划单号
         */
        var orderCarpoolingId: String?
) : BaseNewRequest<BaseRsp<RspMergeByOrderId>>("oms-app/order/deliver/queryOtOrderLTLOfSmConsignorAndPL")
