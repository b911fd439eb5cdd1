package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.message.model.rsp.RspReadTipsByType

/**
 * Request body for the read-tips call; the defaults mark only system messages as read, and setting
 * allRead to "1" marks every message read instead.
 */
data class ReqReadTipsByTypeV3(
    /** informType	 否	String  消息分类类型id，默认传空即可 */
    var informType: String = "",
    /** year	否	String  定位时间，如定位到指定年，传当前年即可 */
    var year: String = "",
    /** month	否	String  定位时间，如定位到指定月，传当前月即可 */
    var month: String = "",
    /** sysType	否	String  消息分类，系统消息0，活动消息1,金融管控2,当传空时，获取所有消息分类 */
    var sysType: String = "0",
    /** msgType	否	String  默认传1 */
    var msgType: String = "1",
    /**
     * allRead	否	String  默认传0，如传1，表示把所有消息全部设置为已读
     */
    var allRead: String = "0",
) : BaseNewRequest<BaseRsp<RspReadTipsByType>>("mms-app/tips/readTipsByType")
