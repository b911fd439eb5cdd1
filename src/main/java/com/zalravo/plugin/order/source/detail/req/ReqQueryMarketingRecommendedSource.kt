/*
 * Request for marketing-recommended sources, answered with a paged list of EGoods; orderNum
 * defaults to "2".
 */
package com.zalravo.plugin.order.source.detail.req

import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

// 费用营销--
class ReqQueryMarketingRecommendedSource(
    var orderNum: String = "2"/*推荐接单成功次数 2 发货地空闲车10分钟 3*/
) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>(
    "oms-app/order/source/queryMarketingRecommendedSource"
) {
    /**
     * Both user fields are read once, when the request object is created, and are null if there is
     * no login.
     */
    var userId: String? = CommServer.getUserServer().login?.userId
    var userType: String? = CommServer.getUserServer().login?.userType
}
