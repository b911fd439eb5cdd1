package com.zalravo.plugin.order.source.route.req

/**
 * 线路列表返回对象
 */
data class RspRunlineItem(var despatchPlace: String = "",
                          var deliverPlace: String = "",
                          var orderCount: String = "",
                          var commonRouteId: String = "",
                          var runlinelistStart: List<ReqRunLineItem> = ArrayList(),
                          var runlinelistEnd: List<ReqRunLineItem> = ArrayList(),
                          var vehicleType: String = "",
                          var vehicleLength: String = "")
