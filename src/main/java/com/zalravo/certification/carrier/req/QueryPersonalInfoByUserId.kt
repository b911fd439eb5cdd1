package com.zalravo.certification.carrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 个人信息下载：会员的姓名、手机号、头像和下载内容说明
 */
class QueryPersonalInfoByUserId(
    var customerName: String? = null,
    var mobile: String? = null,
    var headUrl: String? = null,
    var content: String? = null
) : ResultData()
