package com.zalravo.user.friend.entity.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.friend.entity.rsp.RspFriendDetail

/**
 * 好友个人主页 请求参数
 */
data class ReqFriendDetail(var friendId: String = "")
    : BaseNewRequest<BaseRsp<RspFriendDetail>>("mms-app/friends/friendDetail")
