package com.zalravo.mileage.entity

import com.zalravo.comm.http.entity.ResultData

/**
 * 订单的坐标
 * */
data class OrderCoordinate(
    var despatchCoordinateX: String = "",
    var despatchCoordinateY: String = "",
    var deliverCoordinateX: String = "",
    var deliverCoordinateY: String = "",
    var despatchProCityDisPlace: String = "",
    var deliverProCityDisPlace: String = ""
) : ResultData()
