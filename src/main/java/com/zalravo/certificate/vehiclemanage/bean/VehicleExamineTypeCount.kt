/*
 * Holds vehicle review counts per status as strings, carried as a ResultData payload.
 */
package com.zalravo.certificate.vehiclemanage.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * Each count defaults to an empty string rather than zero when not set.
 */
data class VehicleExamineTypeCount(
    //正在审核（包含一审二审的审核)
    var vehicleExamining: String = "",
    //审核通过
    var vehicleExamineAccess: String = "",
    //驳回待修改
    var vehicleExamineReject: String = "",
    //未认证
    var vehicleExamineUnAuth: String = "",
    //未要求
    var vehicleExamineUnConfirm: String = ""
) : ResultData()
