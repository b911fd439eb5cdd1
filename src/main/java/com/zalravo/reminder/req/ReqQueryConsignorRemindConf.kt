/*
 * Parameterless request for the consignor reminder configuration, answered with a RemindConf
 * holding a list of type strings.
 */
package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryConsignorRemindConf : BaseNewRequest<BaseRsp<RemindConf>> {

    constructor() : super("/oms-app/order/consignorTransportRemind/queryConsignorRemindConf")

}
