package com.zalravo.comm.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询听单按钮配置
 */
class ReqOrderListenButtons :
    BaseNewRequest<BaseRsp<RspOrderListenButtons>>("oms-app/carrier/orderListen/queryOrderListenButtons")
