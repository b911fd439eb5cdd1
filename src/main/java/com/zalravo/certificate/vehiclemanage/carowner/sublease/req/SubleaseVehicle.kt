package com.zalravo.certificate.vehiclemanage.carowner.sublease.req

import com.zalravo.comm.http.entity.ResultData

/**
 *  转租准备
 */
data class SubleaseVehicle(
         var rootData: String = ""
)  : ResultData()
