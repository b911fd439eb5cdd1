/*
 * Requests carrier information for a list of customer types, with the response typed as
 * RrspCarrierInfo.
 */
package com.zalravo.user.borrow.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqQueryCarrierInfo(
    var cusType: List<String>?
) : BaseNewRequest<BaseRsp<RrspCarrierInfo>>(
    "ams-app/carInsurance/queryCarrierInfo"
)
