package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 车辆管理列表：按审核状态或车牌号分页查询当前用户名下车辆
 */
class ReqVehicleList(
    var examineType: String? = null,
    var plateNumber: String? = null,
    var currentPage: String? = "1",
    var pageSize: String? = "10"
) : BaseNewRequest<BaseRsp<PageList<VehicleBean>>>("mms-app/vehicle/queryMemberVehicleList")
