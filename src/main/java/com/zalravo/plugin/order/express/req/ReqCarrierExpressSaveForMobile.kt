package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/*
 *录入物流单号
 */
data class ReqCarrierExpressSaveForMobile(
        var orderId: String = "",// 货运单号
        var expressNum: String? = null,// 物流单号
        var expressCompany: String? = null,// 物流公司
        var type: String = "", // 操作类型
        var phoneLastNumber: String? = null, // 手机号后四位
    ) :   BaseOrderRequest<BaseRsp<ResultData>>("oms-app/order/express/carrierExpressSaveForMobile"){

    }
