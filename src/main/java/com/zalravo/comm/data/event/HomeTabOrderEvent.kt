package com.zalravo.comm.data.event

/**
 * 首页 TabBar 显示的订单量
 */
class HomeTabOrderEvent(
    /**
     * tab 显示的角标数量
     */
    var orderSize: Int
)
