/*
 * Request body for the score-obtain endpoint, identifying node, order and relation; kind defaults
 * to rule 1.
 */
package com.zalravo.plugin.order.server

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqAddScore(
    var nodeCode: String = "",
    var orderId: String = "",
    var relationId: String = "",
    /**
     * 积分触发规则 1-点击回单按钮 2-点击装货单按钮
     */
    var kind: String = "1",
) : BaseNewRequest<BaseRsp<RspScore>>("ims-app/integral/obtain")
