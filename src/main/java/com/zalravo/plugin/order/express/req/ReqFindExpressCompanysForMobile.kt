package com.zalravo.plugin.order.express.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 物流公司集合
 */
class ReqFindExpressCompanysForMobile() :
    BaseOrderRequest<BaseRsp<RspFindExpressCompanysForMobile>>("mms-app/express/findExpressCompanysForMobile")
