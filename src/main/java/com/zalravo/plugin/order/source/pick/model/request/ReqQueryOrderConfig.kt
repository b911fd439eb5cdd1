package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.source.pick.entity.EOilInfo

/**
 * 查询运单配置
 * @param orderId String
 * @param heavy String
 * @param setId String
 */
data class ReqQueryOrderConfig @JvmOverloads constructor(
    /**
    名称:订单id
    数据类型：String
     */
    var orderId: String = "",
    /**
     * 名称:装货量
     * 数据类型：String
     */
    var heavy: String? = "",
    /**
    名称:配置id
    数据类型：String
     */
    var setId: String? = ""
) : BaseOrderRequest<BaseRsp<EOilInfo>>("oms-app/carrier/common/queryOrderConfig")
