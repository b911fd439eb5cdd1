/*
 * Request that fetches an order's coordinates by order id, answered as BaseRsp wrapping
 * OrderCoordinate.
 */
package com.zalravo.mileage.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.mileage.entity.OrderCoordinate

class ReqOrderCoordinate(var orderId: String = "") :BaseNewRequest<BaseRsp<OrderCoordinate>>("oms-app/order/common/queryOrderCoordinate")
