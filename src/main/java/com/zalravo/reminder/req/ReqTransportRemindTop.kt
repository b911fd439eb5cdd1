/*
 * Parameterless request for per-type reminder counts; queryConsignorRemindConf copies its fields
 * into RemindConfEnum.
 */
package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqTransportRemindTop : BaseNewRequest<BaseRsp<RspTransportRemindTop>> {

    constructor() : super("oms-app/order/carrier/getTransportRemindData")
}
