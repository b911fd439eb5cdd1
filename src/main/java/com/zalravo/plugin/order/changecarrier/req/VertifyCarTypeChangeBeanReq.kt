/*
 * Request holding order, source, consignor, vehicle and driver ids, bound to the checkVehicleType
 * path passed to BaseOrderRequest. Its reply is typed as BaseRsp wrapping
 * VertifyCarTypeChangeBeanResp. The first three ids default to null, and the vehicle and driver
 * ids default to empty strings.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class VertifyCarTypeChangeBeanReq(var orderId           : String ?= null,
                                       var sourceId          : String ?= null,
                                       var consignorUserId   : String ?= null,
                                       var vehicleId         : String = "",                  /** 车辆Id*/
                                       var driverUserId      : String = ""
) : BaseOrderRequest<BaseRsp<VertifyCarTypeChangeBeanResp>>("/oms-app/carrier/common/checkVehicleType")
