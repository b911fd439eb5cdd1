package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 承运人个人意外险信息
 */
data class RspInCarrierPersonalAccidentPolic(
    //是否投保个人意外险
    var isPersonalAccidentPolicy: String?,
    //保费金额
    var actualPolicyFee: String?,
    //投保客户名称
    var policyCustomerName: String?,
    //平台服务费
    var platformSecurityServiceFee: String?,
    //意外身故保险金额
    var accidentalDeathInsuranceAmount: String?,
    //意外医疗保险金额
    var accidentalMedicalInsuranceAmount: String?
) : ResultData()
