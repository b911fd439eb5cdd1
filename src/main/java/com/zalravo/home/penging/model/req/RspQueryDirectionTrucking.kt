package com.zalravo.home.penging.model.req

/**
 *
 *  方向拖车路线查询
 * */
class RspQueryDirectionTrucking(
    val routes:MutableList<RspRoute?>?=null ,
)
