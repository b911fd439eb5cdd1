package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 货量分享接口
 */
class ReqSendCargoShareReward(var activityId: String? = null) : BaseOrderRequest<BaseRsp<RspSendCargoShareReward>>("ims-app/activity/sendCargoShareReward")
