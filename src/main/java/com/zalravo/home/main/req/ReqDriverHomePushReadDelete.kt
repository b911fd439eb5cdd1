package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 功能描述: 首页推送弹窗确认
 * 类名: ReqDriverHomePushReadDelete
 */
class ReqDriverHomePushReadDelete(
    var pushUserId: String? = "",
    var informIdList: MutableList<String>? = null
) :
    BaseNewRequest<BaseRsp<ResultData>>("ims-app/driverHomePush/readDelete")
