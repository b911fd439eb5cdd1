package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * @property data 临时url
 **/
data class OssTempUrl(
    var data: String = ""
) : ResultData()
