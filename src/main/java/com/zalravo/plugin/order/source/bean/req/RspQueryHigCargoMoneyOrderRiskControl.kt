package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

/**
 * @flag 高货值订单校验
 */
class RspQueryHigCargoMoneyOrderRiskControl(
    /**
     * @see 0 是白名单, 1的时候需要校验
     */
    var riskFlag: String? = null,

    /**
     * 注册银豆达到二级卖家标准
     * @see OK
     */
    var memberAuditState: String? = null,
    /**
     * 有视频认证
     * @see OK
     */
    var faceVideoExist: String? = null,
) : ResultData()
