/*
 * Assign-vehicle transport check request to its oms-app path, sending an optional plateNumber,
 * answered by RspAssignVehicleTransportCheck.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqAssignVehicleTransportCheck(var plateNumber:String? = null)
    :BaseNewRequest<BaseRsp<RspAssignVehicleTransportCheck>>("oms-app/carrier/common/assignVehicleTransportCheck")
