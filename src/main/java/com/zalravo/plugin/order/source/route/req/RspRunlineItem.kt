package com.zalravo.plugin.order.source.route.req

/**
 * 线路列表返回对象
 */
data class RspRunlineItem(var despatchPlace: String = "",
                          var deliverPlace: String = "",
                          var orderCount: String = "",
                          var commonRouteId: String = "",
                          var runlinelistStart: MutableList<ReqRunLineItem> = ArrayList(),
                          var runlinelistEnd: MutableList<ReqRunLineItem> = ArrayList(),
                          var vehicleType: String = "",
                          var vehicleLength: String = "")
