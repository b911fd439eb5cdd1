/*
 * Response adding a read-only, nullable carrierProfessionalCertificate string to ResultData.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

class RspCheckCarrierProfessionalCertificate(
    val carrierProfessionalCertificate: String? = null
) : ResultData()
