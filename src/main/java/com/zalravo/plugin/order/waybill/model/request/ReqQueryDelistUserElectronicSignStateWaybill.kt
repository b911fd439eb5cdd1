package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * <pre>
 *     desc   : 查询电子签约状态
 * </pre>
 */
class ReqQueryDelistUserElectronicSignStateWaybill(var orderId: String?) :
    BaseOrderRequest<BaseRsp<RspQueryDelistUserElectronicSignStateWaybill>>(
        "oms-app/carrier/common/queryDelistUserElectronicSignState"
    )
