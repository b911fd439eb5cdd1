/*
 * Request sending the occupied mobile number, empty by default, to the one-click replacement
 * endpoint, expecting base ResultData back.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqCarrierOneClickReplacement(
    var occupiedMobile: String? = ""
) :
    BaseNewRequest<BaseRsp<ResultData>>("/mms-app/platform/authentication/carrierOneClickReplacement")
