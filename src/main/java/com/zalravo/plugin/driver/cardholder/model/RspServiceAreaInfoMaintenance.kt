/*
 * Carries start and destination coordinates as strings with a service area list, and turns each
 * coordinate pair into a LatLonPoint.
 */
package com.zalravo.plugin.driver.cardholder.model

import com.amap.api.services.core.LatLonPoint
import com.zalravo.comm.http.entity.ResultData

/**
 * 服务区信息维护 crm返回
 */
data class RspServiceAreaInfoMaintenance(
    //起始地经度
    var despatchCoordinateX: String = "",
    //起始地纬度
    var despatchCoordinateY: String = "",
    //目的地经度
    var deliverCoordinateX: String = "",
    //目的地纬度
    var deliverCoordinateY: String = "",
    var data: List<EServiceAreaInfoItem>? = null
) :ResultData(){
    //起始地坐标
    fun point1(): LatLonPoint {
        return LatLonPoint(despatchCoordinateY.toDouble(),despatchCoordinateX.toDouble())
    }
    //目的地坐标
    fun point2(): LatLonPoint {
        // Same Y-before-X order, using the destination fields.
        return LatLonPoint(deliverCoordinateY.toDouble(),deliverCoordinateX.toDouble())
    }
}
