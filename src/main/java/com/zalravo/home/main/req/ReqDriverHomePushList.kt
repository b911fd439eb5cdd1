package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.home.main.model.rsp.RspHomeMessagePush

/**
 * 功能描述: 首页推送弹窗查询（未读推送），确认后由 ReqDriverHomePushReadDelete 已读删除
 */
class ReqDriverHomePushList(
    var pushUserId: String? = ""
) : BaseNewRequest<BaseRsp<ArrayList<RspHomeMessagePush>>>("ims-app/driverHomePush/queryList")
