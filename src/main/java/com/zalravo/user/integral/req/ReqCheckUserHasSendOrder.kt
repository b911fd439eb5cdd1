package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *@description: 商城检查用户是否有服务单，任务存在
 */
class ReqCheckUserHasSendOrder : BaseNewRequest<BaseRsp<RspCheckUserHasSendOrder>>("ims-app/shop/checkUserHasSendOrder")
