package com.zalravo.user.vehicleuse.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.user.vehicleuse.bean.VehicleUseBean

/**
 * 车老板收到的用车申请列表
 */
class ReqVehicleUserList(
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<VehicleUseBean>>>("oms-app/order/bossCarrier/queryBigCarrierIdExamineList")
