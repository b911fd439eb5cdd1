package com.zalravo.connectedcarservices.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 联网车运营人(快递公司)列表
 **/
class ReqConnectedCarServiceList :
    BaseOrderRequest<BaseRsp<PageList<RspConnectedCarServiceList>>>("mms-app/express/findExpressCompanysForMobile")
