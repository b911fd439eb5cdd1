package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 权益专区入口（货源、运单页的悬浮窗 EquityActivitiesWindowView）；无参数
 */
class ReqEquityActivityEntry : BaseOrderRequest<BaseRsp<RspEquityActivityEntry>>("ims-app/activity/getEquityActivityEntry")
