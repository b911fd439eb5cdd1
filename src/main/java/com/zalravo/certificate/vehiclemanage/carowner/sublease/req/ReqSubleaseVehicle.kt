package com.zalravo.certificate.vehiclemanage.carowner.sublease.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *  转 租 准备
 */
class ReqSubleaseVehicle (
        var vehicleId: String? = ""
) :BaseNewRequest<BaseRsp<SubleaseVehicle>>("mms-app/cteVehicle/subLeaseCteVehicleInfo")
