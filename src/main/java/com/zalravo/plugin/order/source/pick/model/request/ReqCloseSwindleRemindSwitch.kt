package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 关闭防诈骗提醒
 */
class ReqCloseSwindleRemindSwitch : BaseOrderRequest<BaseRsp<ResultData>>("/mms-app/member/closeSwindleRemindSwitch") {
}
