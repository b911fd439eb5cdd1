package com.zalravo.home.penging.model.req

import com.zalravo.comm.http.entity.ResultData

/**
 *
 *  方向拖车路线查询
 * */
class RspQueryDirectionTruckingV1(
    val result:RspQueryDirectionTrucking?=null ,
): ResultData()
