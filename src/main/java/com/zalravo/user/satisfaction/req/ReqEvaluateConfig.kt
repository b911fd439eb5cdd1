package com.zalravo.user.satisfaction.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/** 查询评价配置 **/
class ReqEvaluateConfig : BaseOrderRequest<BaseRsp<PageList<RspEvaluateConfig>>>("wo-app/consultationEvaluate/getEvaluateConfig")
