package com.zalravo.tender.req

/**
 * Every field is a String defaulting to empty, so weights and money stay text; a missing value
 * reads as an empty string, not zero.
 */
data class CarrierBiddingExpectRouteInfo(
    /** 货物吨位 routeCargoWeight */
    var routeCargoWeight: String = "",

    /** 属性 id attributeId */
    var attributeId: String = "",

    /** 意向 id expectId */
    var expectId: String = "",


    /** 线路ID routeId */
    var routeId: String = "",

    /** 线路名称 routeName */
    var routeName: String = "",

    /** 区块运费 blockMoney 含通道费 */
    var blockMoney: String = "",

    var noticeRouteCode: String = "",

    var carrierTaxUnitMoney: String = "",

    var transportWeight: String = "",

    )
