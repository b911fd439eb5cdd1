/*
 * Assign-driver transport check request to its oms-app path, sending an optional driverUserId,
 * answered by RspAssignDriverTransportCheck.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqAssignDriverTransportCheck(var driverUserId:String? = null)
    :BaseNewRequest<BaseRsp<RspAssignDriverTransportCheck>>( "oms-app/carrier/common/assignDriverTransportCheck")
