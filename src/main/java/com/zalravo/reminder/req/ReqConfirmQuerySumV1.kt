/*
 * Request for the packing account-check confirmation sum, defaulting packingState to "2" and
 * businessType to "1".
 */
package com.zalravo.reminder.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqConfirmQuerySumV1(
         val packingState: String = "2",
         val businessType: String = "1"

) : BaseNewRequest<BaseRsp<RspConfirmQuerySumV1>>("ams-app/accountCheckPackingApp/confirmQuerySum") {

}
