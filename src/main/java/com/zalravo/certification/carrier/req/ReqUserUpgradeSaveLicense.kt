/*
 * Request type for saving upgrade license data, bundling the ID card, driver license, vehicle,
 * replenish and qualification parts under one user and type.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field is nullable and defaults to null, so any subset can be filled; type is a plain
 * String that nothing here limits.
 */
class ReqUserUpgradeSaveLicense(
    var userId: String? = null,
    var type: String? = null,
    var idCard: ReqIdCard? = null,
    var driverLicense: ReqDriverLicense? = null,
    var vehicle: ReqVehicle? = null,
    var replenish: ReqReplenish? = null,
    var qualification: RspQualification? = null
) : BaseNewRequest<BaseRsp<ResultData>>("mms-app/platform/authentication/userUpgradeSaveLicense")
