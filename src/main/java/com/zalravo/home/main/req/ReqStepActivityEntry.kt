package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 用户阶梯激励活动入口（首页悬浮窗 ActionWindowView）；无参数
 */
class ReqStepActivityEntry : BaseNewRequest<BaseRsp<StepActivityEntry>>("ims-app/activity/stepActivityEntry")
