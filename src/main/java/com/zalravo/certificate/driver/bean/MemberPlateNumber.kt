package com.zalravo.certificate.driver.bean

import com.zalravo.comm.http.entity.ResultData

/**
 * 会员最近一次使用的车牌号
 */
open class MemberPlateNumber(
    var plateNumber: String? = ""
) : ResultData()
