/*
 * Request sending an ID card number, empty by default, whose response decodes as
 * RespCarrierUserIdCardOccupied.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCheckCarrierUserIdCardOccupied(
    var idCard: String? = ""
) :
    BaseNewRequest<BaseRsp<RespCarrierUserIdCardOccupied>>("/mms-app/platform/authentication/checkCarrierUserIdCardOccupied")
