/*
 * Result holding one Boolean in data, which has no default value.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.ResultData

data class CheckExistCarrierBossRelationResult(val data: Boolean) : ResultData()
