/*
 * Asks for one settled order's detail by orderId, answered with RspSettleDetail.
 */
package com.zalravo.plugin.wisdom.req.settle

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqSettleDetail(
    var orderId: String = ""
) : BaseWisdomRequest<BaseRsp<RspSettleDetail>>("ams-app/settlement/carrier/querySettledDetail")
