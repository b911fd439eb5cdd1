package com.zalravo.certificate.enterprises.req

//企业信息查询响应实体
data class RespCompanyInfo(
    var businessLicenseName: String? = "",//营业执照名称
    var taxId: String? = ""//税号
)
