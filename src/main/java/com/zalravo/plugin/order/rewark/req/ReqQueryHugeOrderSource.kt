/*
 * Holds the request for the huge order source endpoint, whose reply is read as a paged list of
 * goods.
 */
package com.zalravo.plugin.order.rewark.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * By default this asks for page 1 with 10 rows and every string empty;
 * ReqQueryMarketingActivitiesOrderList has the same fields.
 */
data class ReqQueryHugeOrderSource(
    var activityId: String = "",  // 营销活动id
    var nowPage: Int =  1, //当前页数
    var pageSize: Int =  10, //一页的数据量
    var cargoName: String =  "", //商品名称
    var multiDespatchAddressStr: String =  "", //指定货源发货地址
    var multiDeliverAddressStr: String =  "", //指定货源收货地址
    var despatchStart: String =  "",
    var despatchEnd: String =  "",
    var presetFlag: String =  "",
) :
    BaseOrderRequest<BaseRsp<PageList<EGoods>>>("oms-app/order/marketingActiviesOrderList/queryHugeOrderSource")
