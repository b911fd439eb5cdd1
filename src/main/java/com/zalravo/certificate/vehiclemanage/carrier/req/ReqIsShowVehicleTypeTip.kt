/*
 * Request to the isShowVehicleTypeTip endpoint, keyed by carrierId; the reply type is BaseRsp of
 * RspIsShowVehicleTypeTip.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqIsShowVehicleTypeTip(var carrierId: String? = "") :
    BaseNewRequest<BaseRsp<RspIsShowVehicleTypeTip>>("mms-app/vehicle/isShowVehicleTypeTip")
