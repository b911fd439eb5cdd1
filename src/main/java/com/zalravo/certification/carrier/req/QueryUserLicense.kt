/*
 * Response data grouping five nullable sections, each its own Rsp type, from ID card to
 * qualification.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

class QueryUserLicense(
    var idCard: RspIdCard? = null,
    var driverLicense: RspDriverLicense? = null,
    var vehicle: RspVehicle? = null,
    var replenish: RspReplenish? = null,
    var qualification: RspQualification? = null,
) : ResultData()
