package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 悬浮窗营销入口：预付申请（首页悬浮窗 WaybillAdvanceWindowView，点击按 orderId 打开运单的预付申请）；无参数
 */
class ReqActivityEntryNew : BaseNewRequest<BaseRsp<RspActivityEntryNew>>("ims-app/activity/activityEntryNew")
