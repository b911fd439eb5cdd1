package com.zalravo.comm.sse.model

import com.zalravo.comm.http.entity.ResultData

/**
 * 是否有经过审核通过车辆数据
 */
data class RspUserAuditPassVehicle(
    val haveAuditPassVehicle: Boolean?=false//是否有审核通过的车辆 true=有审核通过的车辆，false=没有审核通过的车辆
) : ResultData()
