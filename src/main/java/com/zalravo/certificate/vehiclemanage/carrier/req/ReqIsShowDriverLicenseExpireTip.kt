/*
 * Request to the isShowDriverLicenseExpireTip endpoint, keyed by carrierId, with the reply parsed
 * as BaseRsp of RspIsShowDriverLicenseExpireTip.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqIsShowDriverLicenseExpireTip(
    var carrierId: String? = ""
) : BaseNewRequest<BaseRsp<RspIsShowDriverLicenseExpireTip>>("mms-app/vehicle/isShowDriverLicenseExpireTip")
