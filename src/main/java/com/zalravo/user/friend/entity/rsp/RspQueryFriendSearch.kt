/*
 * Search result listing matched users as simple user info, empty by default.
 */
package com.zalravo.user.friend.entity.rsp

import com.zalravo.comm.data.entity.EUserSimpleInfo
import com.zalravo.comm.http.entity.ResultData

 data class RspQueryFriendSearch(
     //用户列表
     var rootArray: List<EUserSimpleInfo> = listOf()
 ): ResultData()
