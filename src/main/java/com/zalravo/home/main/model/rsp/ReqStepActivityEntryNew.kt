package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 新手限时专享任务入口（首页悬浮窗 ActionAuthenWindowView）；无参数
 */
class ReqStepActivityEntryNew : BaseNewRequest<BaseRsp<RspStepActivityEntryNew>>("ims-app/activity/stepActivityEntryNew")
