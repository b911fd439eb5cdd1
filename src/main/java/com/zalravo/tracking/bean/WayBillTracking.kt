package com.zalravo.tracking.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * 运单在途跟踪：起终点与轨迹点；轨迹点 location 为 "纬度,经度"
 */
class WayBillTracking(
    var orderInfo: OrderInfoBean? = null,
    var driverDataArray: List<DriverDataArrayBean> = emptyList()
) : ResultData() {

    /**
     * Coordinates stay 0.0 when the response leaves them out.
     */
    class OrderInfoBean(
        var startAddress: String? = null,
        var endAddress: String? = null,
        var start_latitude: Double = 0.0,
        var start_longitude: Double = 0.0,
        var end_latitude: Double = 0.0,
        var end_longitude: Double = 0.0
    )

    /**
     * One track point as "latitude,longitude" text, for example "31.23,121.47". It is empty when
     * absent.
     */
    class DriverDataArrayBean(
        var location: String = ""
    )
}
