package com.zalravo.plugin.order.source.list.event

import com.zalravo.plugin.order.source.bean.entity.OrderLocalAddressData

/**
 * 用户当前位置event
 */
data class EventSourceLocation(var data: OrderLocalAddressData?)
