package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 车辆列表
 */
class ReqQueryUserVehicleList : BaseNewRequest<BaseRsp<ListOilVehicle>>("/mms-app/vehicle/queryUserVehicleList")
