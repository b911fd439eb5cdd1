package com.zalravo.user.friend.entity.req

import com.zalravo.comm.data.entity.EUserSimpleInfo
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询所有好友
 */
class ReqGoodFriends : BaseNewRequest<BaseRsp<PageList<EUserSimpleInfo>>>("mms-app/friends/goodFriends")
