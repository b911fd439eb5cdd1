package com.zalravo.user.friend.entity.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.friend.entity.rsp.RspQueryFriendSearch

/**
 * 模糊查询
 */
data class ReqQueryFriendSearch(var userId: String = "", var searchText: String = "")
    : BaseNewRequest<BaseRsp<RspQueryFriendSearch>>("mms-app/friends/queryFriendSearch")
