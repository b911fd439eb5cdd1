package com.zalravo.certificate.vehiclemanage.carowner.sublease.req

import com.zalravo.comm.http.entity.ResultData

/**
 *  查看车辆是否可以转租
 */
data class ReceptionSublease(
        var rootData: Boolean = false
) :ResultData()
