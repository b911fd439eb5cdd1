package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * description ：承运人信息缺失或变更时 会显示的待完善
 */
class ReqQueryWhTmsUserAndVehicleState (
    var consignorUserId:String? = null,
    var sourceId:String? = null,
    var vehicleId:String? = null,
    var driverUserId:String? = null,
    var changeType:String? = null
) : BaseNewRequest<BaseRsp<RspWhTmsUserAndVehicleState>>("oms-app/carrier/common/queryWhTmsUserAndVehicleState"){

}
