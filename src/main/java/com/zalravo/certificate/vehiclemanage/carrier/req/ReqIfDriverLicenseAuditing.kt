/*
 * Request to the ifDriverLicenseAuditing vehicle endpoint for one carrierId, with the reply typed
 * as BaseRsp of RspIfDriverLicenseAuditing.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqIfDriverLicenseAuditing(
    var carrierId: String? = ""
) : BaseNewRequest<BaseRsp<RspIfDriverLicenseAuditing>>("mms-app/vehicle/ifDriverLicenseAuditing")
