package com.zalravo.certificate.vehiclemanage.carowner.sublease.req

import com.zalravo.comm.http.entity.ResultData

/**
 *  查询老板
 */
data class SubletSearchAdapterBean(
        var mobile:String = "" ,
        var customerName:String = ""
):ResultData()
