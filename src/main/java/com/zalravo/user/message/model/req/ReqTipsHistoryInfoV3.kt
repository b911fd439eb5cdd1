package com.zalravo.user.message.model.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paged history query, first page holding ten items by default; informType is sent as an Int here,
 * unlike the String in the read request.
 */
data class ReqTipsHistoryInfoV3(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    /** year	否	String  定位时间，如定位到指定年，传当前年即可 */
    var year: String = "",
    /** month	否	String  定位时间，如定位到指定月，传当前月即可 */
    var month: String = "",
    /** informType	否	Int  消息分类类型 */
    var informType: Int = 0
) : BaseNewRequest<BaseRsp<PageList<RspTipsInfoNew>>>("mms-app/tips/tipsHistoryInfo")
