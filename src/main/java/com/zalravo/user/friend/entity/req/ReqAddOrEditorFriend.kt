/*
 * Request to mms-app/friends/addOrEditorFriend carrying userId and friendUserId, both defaulting
 * to empty, answered as BaseRsp<ResultData>.
 */
package com.zalravo.user.friend.entity.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqAddOrEditorFriend(var userId: String = "", var friendUserId: String = "")
    : BaseNewRequest<BaseRsp<ResultData>>("mms-app/friends/addOrEditorFriend")
