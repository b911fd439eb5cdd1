package com.zalravo.user.integral.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *@description: 积分抽奖活动地址
 */
class ReqPointsLotteryActivityUrl : BaseNewRequest<BaseRsp<RspPointsLotteryActivityUrl>>("ims-app/activity/queryPointsLotteryActivityUrl")
