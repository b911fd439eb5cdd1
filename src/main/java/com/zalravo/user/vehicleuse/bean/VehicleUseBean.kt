package com.zalravo.user.vehicleuse.bean

/**
 * 一条用车申请：承运人申请使用车老板的车辆承运某运单
 */
class VehicleUseBean(
    var id: String? = null,
    var orderId: String? = null,
    // 是否场站货源 0：否
    var isYard: String? = null,
    var createdTime: String? = null,
    var createdByName: String? = null,
    var plateNumber: String? = null,
    // 0：待审核 1：通过 2：拒绝
    var state: String? = null
)
