package com.zalravo.tender.req

/**
 * Route type and weight hold code strings; an empty default matches neither listed code.
 */
data class DataTenderDetailAddress(
    /** 路线名称 */
    var routeName: String = "",

    /** 发货信息 */
    var despatchCity: String = "",

    /** 收货信息 */
    var deliverCity: String = "",

    /** 货物信息 */
    var cargoName: String = "",

    /** 区块运费（含通道费） */
    var blockMoney: String = "",

    /** 线路类型（1 往返线路； 2 单程线路） */
    var routeType: String = "",

    /** 线路里程 */
    var distance: String = "",

    /** （1 运量吨位； 2货物吨位） */
    var weight: String = "",
)
