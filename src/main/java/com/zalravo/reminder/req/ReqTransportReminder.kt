/*
 * Builds the paged query for carrier transport reminders, bound to the remind query path, with a
 * response typed as a page list of RspTransportReminder.
 */
package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Paging starts at page 1 with 10 rows; yearMonth alone defaults to null, and the other filters
 * default to empty strings.
 */
class ReqTransportReminder(
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var orderId: String = "", // 订单号
    var remindFlag: String = "", // 是否已消警
    var remindTimeStart: String = "", // 告警开始时间
    var remindTimeEnd: String = "", // 告警结束时间
    var carrierUserName: String = "", // 车主公司
    var plateNumber: String = "", // 车牌号
    var yearMonth: String? = null,
    var remindType: String? = "" // 提醒类型
): BaseNewRequest<BaseRsp<PageList<RspTransportReminder>>>("oms-app/order/carrierTransportRemind/queryCarrierTransportRemind")
