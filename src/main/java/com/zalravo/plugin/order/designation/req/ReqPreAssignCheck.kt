/*
 * Request for the queryCarrierDelistLimitRadius path; as a data class, its equality, hashCode,
 * copy and toString cover all seven constructor properties. vehicleId and plateNumber default to
 * empty strings, while the others, including the string coordinates, default to null.
 */
package com.zalravo.plugin.order.designation.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqPreAssignCheck(
    var setId: String? = null,
    /**
     * 车源id
     */
    var orderId: String? = null,
    /**
     * 车辆id
     */
    var vehicleId: String = "",
    /**
     * 车牌号
     */
    var plateNumber: String = "",
    /**
     * 经度
     */
    var appLongitude: String? = null,
    /**
     * 纬度
     */
    var appLatitude: String? = null,
    /**
     * 发车方式
     */
    var operationType: String? = null
) : BaseOrderRequest<BaseRsp<PreAssignCheckDto>>("oms-app/carrier/common/queryCarrierDelistLimitRadius")
