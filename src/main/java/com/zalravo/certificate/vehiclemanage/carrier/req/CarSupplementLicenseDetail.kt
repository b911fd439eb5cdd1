package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * @property supplementLicenseUrlList 列表
 **/
data class CarSupplementLicenseDetail(
    var supplementLicenseUrlList: List<String>?
) : ResultData()
