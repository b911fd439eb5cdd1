/*
 * Order request with no parameters for queryCargoLayerOneClassInfo; its answer is a BaseRsp
 * wrapping RspQueryCargoLayerOneClassInfo.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryCargoLayerOneClassInfo : BaseOrderRequest<BaseRsp<RspQueryCargoLayerOneClassInfo>> {
    constructor() : super("oms-app/order/common/queryCargoLayerOneClassInfo")
}
