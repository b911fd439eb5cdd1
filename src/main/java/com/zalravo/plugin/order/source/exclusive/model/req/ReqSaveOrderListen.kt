/*
 * Sends one request that starts, stops or edits order listening, chosen by operType: empty starts,
 * "1" stops and "2" edits. It carries the same region lists and flags that OrderListenConfigInfo
 * returns.
 */
package com.zalravo.plugin.order.source.exclusive.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * With no arguments, it sends an edit that has both flags set to "1", meaning excluded, and null
 * address lists.
 */
class ReqSaveOrderListen(
        /**
         * 接单地址
         */
        var despatchInfos: MutableList<DesPatchInfo>? =null,
        /**
         * 交货地址
         */
        var deliverInfos: MutableList<DesPatchInfo>? =null,
        /**
         * 是否接空返重订单，0：是，1：否
         */
        var returnSourceConfig: String? = "1",

        /**
         * 是否接附近订单，0：是，1：否
         */
        var nearbySourceConfig: String? = "1",
        /**
         * 操作类型, 空：代表启动接单, 1：代表关闭接单, 2：代表编辑接单
         */
        var operType: String = "2",
        /**
         * 首页货源播报开启时传 "2"
         */
        var listenType: String? = null
) :
        BaseOrderRequest<BaseRsp<ResultData>>("oms-app/carrier/orderListen/saveOrderListen")
