/*
 * Requests one page of tips from mms-app/tips/tipsInfoNew, parsed as
 * BaseRsp<PageList<RspTipsInfoNew>>.
 */
package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.user.message.model.UserMessageType

/**
 * By default this asks for page 1, with 10 unread (readType 2) tips per page, in the system
 * category (sysType "0", informType UserMessageType.系统消息.type); readType and sysType are val, so
 * they cannot change after construction.
 */
data class ReqTipsInfoV3(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    /** informType	否	Int  消息分类类型id，默认系统消息 */
    var informType: Int = UserMessageType.系统消息.type,
    /**
     * readType	否	Int  默认传2，1已读，2未读
     */
    val readType: Int = 2,
    /** sysType	否	String  消息分类，系统消息0，活动消息1,当传空时，获取所有消息分类 */
    val sysType: String = "0"
) : BaseNewRequest<BaseRsp<PageList<RspTipsInfoNew>>>("mms-app/tips/tipsInfoNew")
