package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *@description: 积分任务
 */
class ReqIntegralTask : BaseNewRequest<BaseRsp<PageListIntegral<RspIntegralTask>>>("ims-app/task/queryTaskData4App")
