package com.zalravo.user.friend.entity.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 删除好友
 */
data class ReqDeleteFriend(var ids: String = "")
    : BaseNewRequest<BaseRsp<ResultData>>("mms-app/friends/deleteFriend")
