package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 车辆状态判断返回数据
 */
data class RspDecideChange(
        /**
         * 车辆状态
         * 0-车辆没加入车队，1-车辆已加入车队 2-车辆被挂靠（在别的公司名下）
         */
        var licenseState: String? = null,
        /**
         * 车辆ID
         */
        var vehicleId: String? = null,
        /**
         * 车牌号
         */
        var plateNumber: String? = null
) : ResultData() {
}
