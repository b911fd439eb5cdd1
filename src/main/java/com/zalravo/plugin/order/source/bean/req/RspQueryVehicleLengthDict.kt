/*
 * A ResultData response whose rootArray holds vehicle-length entries as RspDeliverBeanInfo and
 * starts as an empty list.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo

data class RspQueryVehicleLengthDict(
         var rootArray: MutableList<RspDeliverBeanInfo> = arrayListOf()
) : ResultData()
