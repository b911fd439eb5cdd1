/*
 * Request holding three nullable ids (order, vehicle and driver user), all null by default, typed
 * to a BaseRsp of RspCheckCarrierProfessionalCertificate.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqCheckCarrierProfessionalCertificate(
    var orderId: String? = null,
    var vehicleId: String? = null,
    var driverUserId: String? = null
) : BaseNewRequest<BaseRsp<RspCheckCarrierProfessionalCertificate>>(
    "oms-app/carrier/common/checkCarrierProfessionalCertificate"
)
