/*
 * Response that adds possibly-null ID card occupancy user info to ResultData.
 */
package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

data class RespCarrierUserIdCardOccupied(
    var carrierIdCardOccupiedUserInfoResp: ECarrierUserIdCardOccupied?
) : ResultData()
