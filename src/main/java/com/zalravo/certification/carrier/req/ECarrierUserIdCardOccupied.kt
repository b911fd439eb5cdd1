package com.zalravo.certification.carrier.req

/**
 * 身份证被他人占用信息
 */
data class ECarrierUserIdCardOccupied(
    /**
     * 用户姓名
     */
    var userName: String? = "",

    var mobile: String? = "",
    /**
     * 占用数量
     */
    var occupiedNum: Int = 0
)
