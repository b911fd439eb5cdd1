/*
 * Describes the contact-dispatcher request carrying the current province code and city, both empty
 * by default, typed with BaseRsp<RspCarrierHomePageContactDispatcher> as its response.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCarrierHomePageContactDispatcher(
    /**
     * 当前定位省code
     */
    var despatchPro: String = "",
    /**
     * 当前定位城市
     */
    var despatchCity: String = ""
) : BaseNewRequest<BaseRsp<RspCarrierHomePageContactDispatcher>>(
    "oms-app/order/source/carrierHomePageContactDispatcher") {
}
