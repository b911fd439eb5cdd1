package com.zalravo.plugin.order.source.detail.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 获取弹框信息
 */
class ReqGetPreferSupplyRetainPop() :
    BaseNewRequest<BaseRsp<RspGetPreferSupplyRetainPop>>("ims-app/activity/getPreferSupplyRetainPop")
