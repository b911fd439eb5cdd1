/*
 * Paged request to the tips endpoint, starting at page 1 with 10 rows. informType defaults to
 * UserMessageType.系统消息, while readType 2 and sysType "0" are fixed vals.
 */
package com.zalravo.user.integral

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.user.message.model.UserMessageType

data class SignInInfo(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var informType: Int = UserMessageType.系统消息.type,
    val readType:Int = 2,
    val sysType: String = "0" ) : BaseNewRequest<BaseRsp<PageList<RspSignInfo>>>("mms-app/tips/tipsInfoNew")
