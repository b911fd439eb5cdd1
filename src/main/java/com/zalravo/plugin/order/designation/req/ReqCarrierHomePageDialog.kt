/*
 * Parameterless request bound to the queryCarrierHomePageDialog path, typed with
 * BaseRsp<RspCarrierHomePageDialog> as its response.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCarrierHomePageDialog : BaseNewRequest<BaseRsp<RspCarrierHomePageDialog>>(
    "oms-app/order/source/queryCarrierHomePageDialog") {
}
